package com.calnebex.volume_booster.mvp.view.contract;

import com.calnebex.volume_booster.base.view.ActivityProvider;

public interface BoosterView extends ActivityProvider{

    void showBoost(int boost);

    void showVolume(int volume);

    void showMaxVolume(int maxVolume);

    void showEnabled(boolean isOpen);

    /**
     * The flag is true only with both boost-on set and equalizer open.
     */
    void showStatus(boolean loudnessEnabled, String status);
}

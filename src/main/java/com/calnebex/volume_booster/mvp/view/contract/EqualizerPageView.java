package com.calnebex.volume_booster.mvp.view.contract;

import com.calnebex.volume_booster.base.view.ActivityProvider;

/**
 * View for the equalizer screen; EqualizerPresenter reaches the activity through ActivityProvider.
 */
public interface EqualizerPageView extends ActivityProvider{

    void showPresetIndex(int presetIndex);

    /**
     * EqualizerPresenter passes the stored bass boost value here.
     */
    void showBoost(int virtualizer);

    void showBassLevel(int bassLevel);

    void showBands(int[] bands);

    void showEnabled(boolean isOpen);
}

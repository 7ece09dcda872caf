/*
 * Lets the equalizer presenter show the preset index, bass boost, virtualizer and band levels,
 * plus the on/off flag.
 */
package com.calnebex.volume_booster.mvp.view.contract;

import com.calnebex.volume_booster.base.view.ActivityProvider;

public interface EqualizerPageView extends ActivityProvider{

    void showPresetIndex(int presetIndex);

    void showBassBoost(int bassBoost);

    void showVirtualizer(int virtualizer);

    void showBands(int[] bands);

    void showEnabled(boolean isOpen);
}

package com.calnebex.volume_booster.mvp.view.fragment;

import com.calnebex.volume_booster.widget.SoundEffectSelectListener;

/**
 * Passes the title's preset choice to the presenter unchanged; no range check happens here.
 */
class EqualizerPresetListener implements SoundEffectSelectListener {
    final EqualizerFragment fragment;

    EqualizerPresetListener(final EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSoundEffectSelected(int index) {
        // The preset index chosen in the title goes straight to the presenter.
        fragment.presenter.selectPreset(index);
    }
}

/*
 * Applies new band gains through the presenter, then re-selects the title's preset entry from the
 * presenter's lookup of those same gains.
 */
package com.calnebex.volume_booster.mvp.view.fragment;

import com.calnebex.volume_booster.widget.ValuesListener;

class EqualizerChangeListener implements ValuesListener {
    final EqualizerFragment fragment;

    EqualizerChangeListener(final EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValuesChanged(float[] values) {
        fragment.presenter.applyBands(values);
        // Runs after applyBands, so the preset index reflects the values just applied.
        fragment.titleView.setSoundEffectIndex(fragment.presenter.findPresetIndex(values));
    }
}

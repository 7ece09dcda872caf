package com.calnebex.volume_booster.mvp.view.fragment;

import com.calnebex.volume_booster.widget.LevelListener;

class EqualizerPresetListener implements LevelListener {
    final EqualizerFragment fragment;

    EqualizerPresetListener(final EqualizerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLevelChanged(int level) {
        // The preset index chosen in the title goes straight to the presenter.
        fragment.presenter.selectPreset(level);
    }
}

package com.calnebex.volume_booster.mvp.view.fragment;

import com.calnebex.volume_booster.widget.VolumeLevelListener;

class VolumeChangeListener implements VolumeLevelListener {
    final VolumeFragment fragment;

    VolumeChangeListener(final VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(int level) {
        fragment.presenter.setBoostLevel(level);
        // Percentage of volumeMax, truncated by integer division and capped at 100. For example,
        // level 7 of 15 gives 46%, and level 20 of 15 gives 100%.
        fragment.titleView.setMeterText(((level * 100) / fragment.volumeMax <= (100) ? (level * 100) / fragment.volumeMax : 100) + "%");
    }

    @Override
    public void onToggled(boolean isEnabled) {
        fragment.presenter.setLoudnessEnabled(isEnabled);
        // Reuses the last meter text kept by showStatus or onLevelChanged.
        fragment.titleView.updateMeter(isEnabled, "" + fragment.volumeText);
    }

    @Override
    public void onLevelChanged(int level) {
        // The raw level is kept as text with a percent sign, e.g. 30 becomes "30%".
        fragment.volumeText =level+"%";
        fragment.presenter.setBassLevel(level);
        fragment.titleView.setMeterHint("" + fragment.volumeText);
    }
}

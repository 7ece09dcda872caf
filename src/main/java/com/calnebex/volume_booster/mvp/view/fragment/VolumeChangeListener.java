package com.calnebex.volume_booster.mvp.view.fragment;

import com.calnebex.volume_booster.widget.VolumeLevelListener;

class VolumeChangeListener implements VolumeLevelListener {
    final VolumeFragment fragment;

    VolumeChangeListener(final VolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVolumeChanged(int volume) {
        fragment.presenter.setVolume(volume);
        // Percentage of volumeMax, truncated by integer division and capped at 100. For example,
        // volume 7 of 15 gives 46%, and volume 20 of 15 gives 100%.
        fragment.titleView.setMeterText(((volume * 100) / fragment.volumeMax <= (100) ? (volume * 100) / fragment.volumeMax : 100) + "%");
    }

    @Override
    public void onToggled(boolean isEnabled) {
        fragment.presenter.setLoudnessEnabled(isEnabled);
        // Reuses the last meter text kept by showStatus or onBoostChanged.
        fragment.titleView.updateMeter(isEnabled, "" + fragment.boostText);
    }

    @Override
    public void onBoostChanged(int boost) {
        // The raw boost is kept as text with a percent sign, e.g. 30 becomes "30%".
        fragment.boostText =boost+"%";
        fragment.presenter.setBoost(boost);
        fragment.titleView.setMeterHint("" + fragment.boostText);
    }
}

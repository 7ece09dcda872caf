package com.calnebex.volume_booster.widget;

/**
 * Outward events from VolumeControlView: icon switch state, volume progress and boost level.
 */
public interface VolumeLevelListener {
    void onToggled(boolean isChecked);

    void onProgressChanged(int progress);

    void onLevelChanged(int level);
}

/*
 * Receives the volume control's toggle state and its volume and boost level changes.
 */
package com.calnebex.volume_booster.widget;

public interface VolumeLevelListener {
    void onToggled(boolean isChecked);

    void onVolumeChanged(int volume);

    void onBoostChanged(int boost);
}

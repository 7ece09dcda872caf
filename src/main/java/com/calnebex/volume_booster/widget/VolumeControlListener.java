/*
 * Callback for a control's click and its new progress value, implemented by CircleVolumeListener.
 */
package com.calnebex.volume_booster.widget;

public interface VolumeControlListener {
    void onClicked();

    void onProgressChanged(int progress);
}

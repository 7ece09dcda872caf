/*
 * Handles VolumeControlView's volume seek bar. A click only logs a volumeSeek event. A progress
 * change stores the volume, updates its text and drawing, and clears boost. handleCaution always
 * returns false, so this bar never opens the caution screen.
 */
package com.calnebex.volume_booster.widget;

import android.os.Bundle;

import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

class VolumeSeekListener implements VolumeTouchCallback {

    final VolumeControlView controlView;

    VolumeSeekListener(VolumeControlView view){
        this.controlView = view;
    }

    @Override
    public void onClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        EventTracker.getInstance().track(TrackEvent.volumeSeek, bundle);
    }

    @Override
    public void onProgressChanged(int progress) {
        controlView.volume = progress;
        controlView.updateVolumeText();
        // The drawn volume follows the bar here, while CircleVolumeListener moves the bar to
        // follow the drawing.
        controlView.volumeView.setVolume(controlView.volume);
        // Boost drops to 0 whenever volume is set by hand. Listeners hear the boost change before
        // the new volume.
        if(controlView.boost != 0){
            controlView.boost = 0;
            controlView.boostSeekBar.setProgress(controlView.boost);
            controlView.updateBoostText();
            if(controlView.listener != null){
                controlView.listener.onBoostChanged(controlView.boost);
            }
        }
        // Called on every progress change, including when boost was already 0.
        if(controlView.listener != null){
            controlView.listener.onVolumeChanged(progress);
        }
    }

    @Override
    public boolean handleCaution() {
        return false;
    }
}

/*
 * Handles the circular volume control of VolumeControlView and keeps the volume seek bar in step
 * with it. A click only logs a circleVolume event. A progress change stores the volume, moves the
 * seek bar and resets any boost to 0, telling the listener of the boost change before the volume
 * change.
 */
package com.calnebex.volume_booster.widget;

import android.os.Bundle;

import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

class CircleVolumeListener implements VolumeControlListener {

    final VolumeControlView controlView;

    CircleVolumeListener(VolumeControlView view){
        this.controlView = view;
    }

    @Override
    public void onClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        EventTracker.getInstance().track(TrackEvent.circleVolume, bundle);
    }

    @Override
    public void onProgressChanged(int progress) {
        controlView.volume = progress;
        controlView.updateVolumeText();
        controlView.volumeSeekBar.setProgress(progress);
        // Example: with boost 30 and a new volume of 8, boost becomes 0, onBoostChanged(0) fires,
        // then onVolumeChanged(8).
        if(controlView.boost != 0){
            controlView.boost = 0;
            controlView.boostSeekBar.setProgress(controlView.boost);
            controlView.updateBoostText();
            if(controlView.listener != null){
                controlView.listener.onBoostChanged(controlView.boost);
            }
        }
        if(controlView.listener != null){
            controlView.listener.onVolumeChanged(progress);
        }
    }
}

package com.calnebex.volume_booster.widget;

import android.os.Bundle;

import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

/**
 * Counterpart of VolumeSeekListener for the circular control. It syncs the seek bar and clears any
 * boost.
 */
class CircleVolumeListener implements VolumeControlListener {

    final VolumeControlView volumeView;

    CircleVolumeListener(VolumeControlView view){
        this.volumeView = view;
    }

    @Override
    public void onClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        EventTracker.getInstance().track(TrackEvent.circleVolume, bundle);
    }

    @Override
    public void onProgressChanged(int progress) {
        volumeView.volume = progress;
        volumeView.updateVolumeText();
        // Keeps the seek bar in step with the circle. VolumeSeekListener does the reverse through
        // setVolume.
        volumeView.volumeSeekBar.setProgress(progress);
        if(volumeView.boost != 0){
            volumeView.boost = 0;
            volumeView.boostSeekBar.setProgress(volumeView.boost);
            volumeView.updateBoostText();
            if(volumeView.listener != null){
                volumeView.listener.onLevelChanged(volumeView.boost);
            }
        }
        if(volumeView.listener != null){
            volumeView.listener.onProgressChanged(progress);
        }
    }
}

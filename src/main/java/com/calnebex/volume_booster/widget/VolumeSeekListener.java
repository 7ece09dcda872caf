package com.calnebex.volume_booster.widget;

import android.os.Bundle;

import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

/**
 * Drives the plain volume seek bar. Any move clears boost back to 0.
 */
class VolumeSeekListener implements VolumeTouchCallback {

    final VolumeControlView volumeView;

    VolumeSeekListener(VolumeControlView view){
        this.volumeView = view;
    }

    @Override
    public void onClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        EventTracker.getInstance().track(TrackEvent.volumeSeek, bundle);
    }

    @Override
    public void onProgressChanged(int progress) {
        volumeView.volume = progress;
        volumeView.updateVolumeText();
        volumeView.volumeView.setVolume(volumeView.volume);
        // Boost drops to 0 whenever volume is set by hand. Listeners hear the level change before
        // the new progress.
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

    @Override
    public boolean handleCaution() {
        return false;
    }
}

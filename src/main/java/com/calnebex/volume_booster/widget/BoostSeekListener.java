package com.calnebex.volume_booster.widget;

import android.content.Intent;
import android.os.Bundle;

import com.calnebex.volume_booster.mvp.view.activity.CautionActivity;
import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

/**
 * Drives the boost seek bar. Any boost change pins volume at boostMax and turns the switch on.
 */
class BoostSeekListener implements VolumeTouchCallback {

    final VolumeControlView volumeView;

    BoostSeekListener(VolumeControlView view) {
        this.volumeView = view;
    }

    @Override
    public void onClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        EventTracker.getInstance().track(TrackEvent.boostSeek, bundle);
    }

    @Override
    public void onProgressChanged(int progress) {
        volumeView.boost = progress;
        volumeView.updateBoostText();
        // Volume is forced to boostMax whenever boost moves. The listener hears that volume before
        // the toggle and level callbacks.
        if (volumeView.volume != volumeView.boostMax) {
            volumeView.volume = volumeView.boostMax;
            volumeView.volumeSeekBar.setProgress(volumeView.volume);
            volumeView.volumeView.setVolume(volumeView.volume);
            if (volumeView.listener != null) {
                volumeView.listener.onProgressChanged(volumeView.volume);
            }
        }
        // With the icon unselected, onSwitchChange gets true. onToggled then reports the icon
        // state after that call.
        if (!volumeView.icon.isSelected()) {
            volumeView.updateEnabledState(!volumeView.icon.isSelected());
            if (volumeView.listener != null) {
                volumeView.listener.onToggled(volumeView.icon.isSelected());
            }
        }
        if (volumeView.listener != null) {
            volumeView.listener.onLevelChanged(progress);
        }
    }

    @Override
    public boolean handleCaution() {
        // Uses the same gate as BoostSwitchListener, so stateFlag blocks a repeat launch while
        // set. Returning true reports that the caution screen opened instead.
        if (!volumeView.icon.isSelected() && !volumeView.stateFlag && volumeView.presenter.isWarmPrompt()) {
            volumeView.getContext().startActivity(new Intent(volumeView.getContext(), CautionActivity.class));
            volumeView.stateFlag = true;
            return true;
        }
        return false;
    }
}

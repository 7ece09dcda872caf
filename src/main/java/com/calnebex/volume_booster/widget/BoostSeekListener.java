/*
 * Reacts to touches on VolumeControlView's boost seek bar by writing straight into that view's
 * fields. A click only logs a boostSeek event. A progress change stores the boost, pins volume to
 * boostMax, turns the control on if it is off, and reports each change to the view's listener.
 * handleCaution may open CautionActivity and returns whether it did.
 */
package com.calnebex.volume_booster.widget;

import android.content.Intent;
import android.os.Bundle;

import com.calnebex.volume_booster.mvp.view.activity.CautionActivity;
import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

class BoostSeekListener implements VolumeTouchCallback {

    final VolumeControlView controlView;

    BoostSeekListener(VolumeControlView view) {
        this.controlView = view;
    }

    @Override
    public void onClicked() {
        // Records only that the bar was clicked, as click = 1; no value changes here.
        Bundle bundle = new Bundle();
        bundle.putInt(EventParam.click.name(), 1);
        EventTracker.getInstance().track(TrackEvent.boostSeek, bundle);
    }

    @Override
    public void onProgressChanged(int progress) {
        controlView.boost = progress;
        controlView.updateBoostText();
        // Volume is forced to boostMax whenever boost moves. The listener hears that volume before
        // the toggle and boost callbacks.
        if (controlView.volume != controlView.boostMax) {
            controlView.volume = controlView.boostMax;
            // The seek bar and the drawn volume are both moved so that they show the forced value,
            // not the one the user last set.
            controlView.volumeSeekBar.setProgress(controlView.volume);
            controlView.volumeView.setVolume(controlView.volume);
            if (controlView.listener != null) {
                controlView.listener.onVolumeChanged(controlView.volume);
            }
        }
        // When the icon is not selected, updateEnabledState is passed true. onToggled then reports
        // icon.isSelected() as it reads after that call.
        if (!controlView.icon.isSelected()) {
            controlView.updateEnabledState(!controlView.icon.isSelected());
            if (controlView.listener != null) {
                controlView.listener.onToggled(controlView.icon.isSelected());
            }
        }
        // Fires on every progress change, even when volume and toggle were already in place and
        // neither earlier callback ran.
        if (controlView.listener != null) {
            controlView.listener.onBoostChanged(progress);
        }
    }

    @Override
    public boolean handleCaution() {
        // Uses the same gate as BoostSwitchListener, so cautionShown blocks a repeat launch while
        // set. Returning true reports that the caution screen opened instead.
        if (!controlView.icon.isSelected() && !controlView.cautionShown && controlView.settingsManager.isWarmPrompt()) {
            controlView.getContext().startActivity(new Intent(controlView.getContext(), CautionActivity.class));
            controlView.cautionShown = true;
            return true;
        }
        return false;
    }
}

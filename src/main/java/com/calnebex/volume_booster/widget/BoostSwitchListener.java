package com.calnebex.volume_booster.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.calnebex.volume_booster.mvp.view.activity.CautionActivity;
import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

/**
 * Toggles boost through the icon's selected state, which holds the switch state.
 */
class BoostSwitchListener implements View.OnClickListener {

    final VolumeControlView volumeView;

    BoostSwitchListener(VolumeControlView view) {
        this.volumeView = view;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Turning boost on opens the caution screen when the presenter asks for it, unless
        // stateFlag is set. That tap neither toggles nor logs.
        if (!volumeView.icon.isSelected() && !volumeView.stateFlag && volumeView.presenter.isWarmPrompt()) {
            volumeView.getContext().startActivity(new Intent(volumeView.getContext(), CautionActivity.class));
            volumeView.stateFlag = true;
        } else {
            // Toggled before notifying, so onSwitchChange, onToggled and the event all see the new
            // state.
            volumeView.icon.setSelected(!volumeView.icon.isSelected());
            volumeView.updateEnabledState(volumeView.icon.isSelected());
            if (volumeView.listener != null) {
                volumeView.listener.onToggled(volumeView.icon.isSelected());
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean(EventParam.isOpen.name(), volumeView.icon.isSelected());
            EventTracker.getInstance().track(TrackEvent.boostSwitch, bundle);
        }
    }
}

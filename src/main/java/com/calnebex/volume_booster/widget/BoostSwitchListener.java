/*
 * Handles taps on VolumeControlView's boost on/off icon. A tap that would switch boost on may
 * instead open CautionActivity and set cautionShown. Any other tap flips the icon's selected
 * state, passes the new state to updateEnabledState and the listener, and logs it as a boostSwitch
 * event.
 */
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

class BoostSwitchListener implements View.OnClickListener {

    final VolumeControlView controlView;

    BoostSwitchListener(VolumeControlView view) {
        this.controlView = view;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Turning boost on opens the caution screen when the warm-prompt setting asks for it, unless
        // cautionShown is set. That tap neither toggles nor logs.
        if (!controlView.icon.isSelected() && !controlView.cautionShown && controlView.settingsManager.isWarmPrompt()) {
            controlView.getContext().startActivity(new Intent(controlView.getContext(), CautionActivity.class));
            controlView.cautionShown = true;
        } else {
            // The icon's selected flag is the on/off state. It is flipped first, so every call
            // below sees the new value.
            controlView.icon.setSelected(!controlView.icon.isSelected());
            controlView.updateEnabledState(controlView.icon.isSelected());
            if (controlView.listener != null) {
                controlView.listener.onToggled(controlView.icon.isSelected());
            }
            Bundle bundle = new Bundle();
            // isOpen carries the state after the flip, so turning boost off logs false.
            bundle.putBoolean(EventParam.isOpen.name(), controlView.icon.isSelected());
            EventTracker.getInstance().track(TrackEvent.boostSwitch, bundle);
        }
    }
}

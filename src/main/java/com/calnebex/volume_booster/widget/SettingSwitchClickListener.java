package com.calnebex.volume_booster.widget;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class SettingSwitchClickListener implements View.OnClickListener {
    final SettingView owner;

    SettingSwitchClickListener(SettingView owner) {
        this.owner = owner;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // vibrationOn is flipped and reported before vibrationToggle is updated, so during the callback
        // the button still shows the old state.
        owner.vibrationOn = !owner.vibrationOn;
        if (this.owner.listener != null)
            this.owner.listener.onFirstToggled(owner.vibrationOn);
        owner.vibrationToggle.setSelected(owner.vibrationOn);
    }
}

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
        // isActive is flipped and reported before firstToggle is updated, so during the callback
        // the button still shows the old state.
        owner.isActive = !owner.isActive;
        if (this.owner.listener != null)
            this.owner.listener.onFirstToggled(owner.isActive);
        owner.firstToggle.setSelected(owner.isActive);
    }
}

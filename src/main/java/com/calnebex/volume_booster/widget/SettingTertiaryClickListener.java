/*
 * Forwards a click to the owning SettingView's listener as onThirdClick, after passing it to the
 * VdsAgent hook; with no listener set nothing else happens.
 */
package com.calnebex.volume_booster.widget;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class SettingTertiaryClickListener implements View.OnClickListener {
    final SettingView owner;

    SettingTertiaryClickListener(SettingView owner) {
        this.owner = owner;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if(this.owner.listener != null)
            this.owner.listener.onThirdClick();
    }
}

/*
 * Flips the selected state of the setting view's warm prompt toggle on each click and reports the
 * new state through onSecondToggled when a listener is set; the button's selected flag is the only
 * place the state is kept.
 */
package com.calnebex.volume_booster.widget;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class SettingToggleClickListener implements View.OnClickListener {
    final SettingView owner;

    SettingToggleClickListener(SettingView owner) {
        this.owner = owner;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        owner.warmPromptToggle.setSelected(!owner.warmPromptToggle.isSelected());
        if(this.owner.listener != null)
            this.owner.listener.onSecondToggled(owner.warmPromptToggle.isSelected());
    }
}

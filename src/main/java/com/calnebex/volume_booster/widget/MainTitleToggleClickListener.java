/*
 * Handles taps on the title bar's toggle: it flips the toggle's selected flag, which is the only
 * stored on/off state, enables or disables the sound effect view to match, then reports the new
 * state through the owner's TitleListener if one is set.
 */
package com.calnebex.volume_booster.widget;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class MainTitleToggleClickListener implements View.OnClickListener {
    final MainTitleView owner;

    MainTitleToggleClickListener(MainTitleView owner) {
        this.owner = owner;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        owner.toggleButton.setSelected(!owner.toggleButton.isSelected());
        owner.soundEffectView.setEnabled(owner.toggleButton.isSelected());
        // 回调value
        if(this.owner.titleListener != null)
            this.owner.titleListener.onToggleChanged(owner.toggleButton.isSelected());
    }
}

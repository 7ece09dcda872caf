/*
 * Toggles the sound effect view's popup on each click. The popup is created on first use, then
 * dismissed if it is showing and shown otherwise. Only opening it sends a tracking event:
 * soundEffectPop, with the click parameter set to 1, through EventTracker.
 */
package com.calnebex.volume_booster.widget;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.calnebex.volume_booster.util.EventParam;
import com.calnebex.volume_booster.util.EventTracker;
import com.calnebex.volume_booster.util.TrackEvent;

class SoundEffectClickListener implements View.OnClickListener {
    final SoundEffectView owner;

    SoundEffectClickListener(SoundEffectView owner) {
        this.owner = owner;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (owner.popup == null)
            owner.createPopup();

        if (owner.popup.isShowing())
            owner.dismissPopup();
        else {
            owner.showPopup();
            Bundle bundle = new Bundle();
            bundle.putInt(EventParam.click.name(), 1);
            EventTracker.getInstance().track(TrackEvent.soundEffectPop, bundle);
        }
    }
}

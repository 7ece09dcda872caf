package com.calnebex.volume_booster.mvp.view.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * The check box has already flipped when the click arrives, so its new state is stored.
 */
class CautionPromptListener implements View.OnClickListener {
    final CautionActivity activity;

    CautionPromptListener(CautionActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is first passed to the click-tracking library, as in the other click
        // listeners.
        VdsAgent.onClick(this, v);
        activity.settingsManager.setWarmPrompt(activity.promptBox.isChecked());
    }
}

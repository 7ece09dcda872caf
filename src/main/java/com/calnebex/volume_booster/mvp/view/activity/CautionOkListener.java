package com.calnebex.volume_booster.mvp.view.activity;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * OK only closes the screen; the check box's listener has already stored the setting.
 */
class CautionOkListener implements View.OnClickListener {
    final CautionActivity activity;

    CautionOkListener(CautionActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        activity.finish();
    }
}

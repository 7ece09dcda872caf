/*
 * Forwards a click on the title bar's menu button to the owning MainTitleView's TitleListener,
 * after passing it to the VdsAgent hook; with no listener set nothing else happens.
 */
package com.calnebex.volume_booster.widget;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class MainTitleMenuClickListener implements View.OnClickListener {
    final MainTitleView owner;

    MainTitleMenuClickListener(MainTitleView owner) {
        this.owner = owner;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if(this.owner.titleListener != null)
            this.owner.titleListener.onMenuClick();
    }
}

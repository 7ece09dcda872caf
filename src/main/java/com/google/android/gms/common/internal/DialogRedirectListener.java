/*
 * Dialog click listener that runs a subclass's execute action and then closes the dialog. The
 * three factories choose the subclass by host, either a support Fragment, an Activity or a
 * LifecycleHost, each given the intent and request code.
 */
package com.google.android.gms.common.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.google.android.gms.common.api.internal.LifecycleHost;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public abstract class DialogRedirectListener implements DialogInterface.OnClickListener {
    public static DialogRedirectListener createForFragment(Fragment fragment, Intent intent, int requestCode) {
        return new FragmentDialogRedirect(intent, fragment, requestCode);
    }

    public static DialogRedirectListener createForActivity(Activity activity, Intent intent, int requestCode) {
        return new ActivityDialogRedirect(intent, activity, requestCode);
    }

    public static DialogRedirectListener createForApiActivity(LifecycleHost host, Intent intent, int requestCode) {
        return new HostDialogRedirect(intent, host, requestCode);
    }

    @Override
    @Instrumented
    public void onClick(DialogInterface dialogInterface, int which) {
        VdsAgent.onClick(this, dialogInterface, which);
        // A missing target activity is logged and swallowed; dismiss in finally closes the dialog
        // whether execute succeeds or throws, and other exceptions still propagate.
        try {
            execute();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent", e);
        } finally {
            dialogInterface.dismiss();
        }
    }

    protected abstract void execute();
}

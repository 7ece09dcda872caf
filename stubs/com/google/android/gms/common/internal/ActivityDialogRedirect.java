// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

import android.content.Intent;

/**
 * Starts the dialog's resolution from an Activity, for a result under the given request code.
 */
final class ActivityDialogRedirect extends DialogRedirectListener {
    private final Intent intent;
    private final android.app.Activity activity;
    private final int requestCode;

    ActivityDialogRedirect(Intent intent, android.app.Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    protected final void execute() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}

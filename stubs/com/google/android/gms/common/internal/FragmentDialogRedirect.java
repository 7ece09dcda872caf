// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

import android.content.Intent;

/**
 * Starts the dialog's resolution from a support Fragment, for a result under the given request code.
 */
final class FragmentDialogRedirect extends DialogRedirectListener {
    private final Intent intent;
    private final android.support.v4.app.Fragment fragment;
    private final int requestCode;

    FragmentDialogRedirect(Intent intent, android.support.v4.app.Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    protected final void execute() {
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, this.requestCode);
        }
    }
}

// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

import android.content.Intent;

/**
 * Starts the dialog's resolution from an API host, for a result under the given request code.
 */
final class HostDialogRedirect extends DialogRedirectListener {
    private final Intent intent;
    private final com.google.android.gms.common.api.internal.LifecycleHost host;
    private final int requestCode;

    HostDialogRedirect(Intent intent, com.google.android.gms.common.api.internal.LifecycleHost host, int requestCode) {
        this.intent = intent;
        this.host = host;
        this.requestCode = requestCode;
    }

    @Override
    protected final void execute() {
        if (this.intent != null) {
            this.host.startActivityForResult(this.intent, this.requestCode);
        }
    }
}

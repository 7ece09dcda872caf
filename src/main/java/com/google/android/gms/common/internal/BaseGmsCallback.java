/*
 * Turns one Boolean result into a client state change and, for some status codes, a
 * ConnectionResult for the subclass. notifyListener passes the listener value to handleResult,
 * which reads the status code and extras fixed at construction; subclasses supply onResult and
 * isServiceAvailable.
 */
package com.google.android.gms.common.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

abstract class BaseGmsCallback extends ListenerHolder {
    private final BaseGmsClient2 client;
    public final Bundle extras;
    public final int statusCode;

    protected BaseGmsCallback(BaseGmsClient2 client, int statusCode, Bundle bundle) {
        super(client, true);
        this.client = client;
        this.statusCode = statusCode;
        this.extras = bundle;
    }

    protected abstract void onResult(ConnectionResult connectionResult);

    @Override
    protected void onListenerUnavailable() {
    }

    protected abstract boolean isServiceAvailable();

    protected void handleResult(Boolean bool) {
        PendingIntent pendingIntent = null;
        // A null result only moves the client to state 1, and onResult is never called.
        if (bool == null) {
            this.client.updateState(1, null);
            return;
        }
        // Status 0 with an available service returns without touching state or calling onResult;
        // status 10 sets state 1 and then throws.
        switch (this.statusCode) {
            case 0:
                if (!isServiceAvailable()) {
                    this.client.updateState(1, null);
                    onResult(new ConnectionResult(ConnectionResult.INTERNAL_ERROR, null));
                    return;
                }
                return;
            case 10:
                this.client.updateState(1, null);
                throw new IllegalStateException("A fatal developer error has occurred. Check the logs for further information.");
            default:
                this.client.updateState(1, null);
                // Any other code sets state 1 and reports that code; e.g. status 4 with extras
                // lacking a pendingIntent entry yields ConnectionResult(4, null).
                if (this.extras != null) {
                    pendingIntent = (PendingIntent) this.extras.getParcelable("pendingIntent");
                }
                onResult(new ConnectionResult(this.statusCode, pendingIntent));
                return;
        }
    }

    @Override
    protected void notifyListener(Object listener) {
        // A listener value that is not a Boolean makes the cast throw ClassCastException.
        handleResult((Boolean) listener);
    }
}

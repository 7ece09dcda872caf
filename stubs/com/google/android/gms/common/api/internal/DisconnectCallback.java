// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.PendingCallback;

/**
 * Closes the client once it is signed out, on the manager's handler thread.
 */
final class DisconnectCallback implements PendingCallback {
    private final ApiConnectionManager connection;

    DisconnectCallback(ApiConnectionManager connection) {
        this.connection = connection;
    }

    @Override
    public final void execute() {
        this.connection.manager.handler.post(new Runnable() {
            @Override
            public void run() {
                DisconnectCallback.this.connection.client.connect();
            }
        });
    }
}

// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

import android.os.Bundle;

/**
 * Hands BaseGmsClient2's connection events on to the listener an API client was built with.
 */
final class ConnectionCallbacksAdapter implements ConnectionCallbacks {
    private final com.google.android.gms.common.api.ConnectionListener listener;

    ConnectionCallbacksAdapter(com.google.android.gms.common.api.ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.listener.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        this.listener.onConnected(connectionHint);
    }
}

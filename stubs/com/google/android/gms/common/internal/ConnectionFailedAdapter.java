// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Hands BaseGmsClient2's connection failures on to the listener an API client was built with.
 */
final class ConnectionFailedAdapter implements OnConnectionFailedListener {
    private final com.google.android.gms.common.api.ConnectionFailedListener listener;

    ConnectionFailedAdapter(com.google.android.gms.common.api.ConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.listener.onConnectionFailed(result);
    }
}

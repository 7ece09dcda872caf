/*
 * Turns connection progress into the client's next step. Success requests the service with the
 * client's scopes and no account accessor. Failure goes to connectionFailedListener when one is
 * set and is otherwise dropped.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionProgressAdapter implements ConnectionProgressListener {
    private final BaseGmsClient2 client;

    public ConnectionProgressAdapter(BaseGmsClient2 client) {
        this.client = client;
    }

    @Override
    public void onConnectionProgress(ConnectionResult result) {
        if (result.isSuccess()) {
            this.client.getRemoteServiceWithScopes(null, this.client.getScopes());
        } else if (this.client.connectionFailedListener != null) {
            this.client.connectionFailedListener.onConnectionFailed(result);
        }
    }
}

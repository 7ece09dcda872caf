/*
 * Routes a BaseGmsCallback outcome for a client to its connectionProgressListener. A
 * ConnectionResult is forwarded and then recorded as the last failure, while the
 * isServiceAvailable path reports RESULT_SUCCESS and returns true.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureCallback extends BaseGmsCallback {
    private final BaseGmsClient2 client;

    public ConnectionFailureCallback(BaseGmsClient2 client, int statusCode, Bundle bundle) {
        super(client, statusCode, bundle);
        this.client = client;
    }

    /**
     * Dereferences connectionProgressListener, so getRemoteService or resolveConnectionFailure
     * must have set it first.
     */
    @Override
    protected final void onResult(ConnectionResult connectionResult) {
        this.client.connectionProgressListener.onConnectionProgress(connectionResult);
        this.client.recordFailure(connectionResult);
    }

    @Override
    protected final boolean isServiceAvailable() {
        this.client.connectionProgressListener.onConnectionProgress(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}

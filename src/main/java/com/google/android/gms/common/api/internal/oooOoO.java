package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

final class oooOoO implements Runnable {
    private final SignInCallbackHandler handler;
    private final ConnectionResult connectionResult;

    oooOoO(SignInCallbackHandler handler, ConnectionResult connectionResult) {
        this.handler = handler;
        this.connectionResult = connectionResult;
    }

    @Override
    public final void run() {
        // On success the handler is marked ready before either branch runs. Any other result is
        // passed to the ApiConnectionManager stored under the handler's key.
        if (this.connectionResult.isSuccess()) {
            this.handler.ready = true;
            if (this.handler.apiClient.isConnecting()) {
                this.handler.sendSignInRequest();
                return;
            } else {
                this.handler.apiClient.getRemoteServiceWithScopes(null, Collections.emptySet());
                return;
            }
        }
        ((ApiConnectionManager) this.handler.hub.apiInstances.get(this.handler.apiKey)).handleConnectionFailure(this.connectionResult);
    }
}

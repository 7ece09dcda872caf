package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

final class oooOoO implements Runnable {
    private final SignInCallbackHandler O00000Oo;
    private final ConnectionResult O000000o;

    oooOoO(SignInCallbackHandler handler, ConnectionResult connectionResult) {
        this.O00000Oo = handler;
        this.O000000o = connectionResult;
    }

    @Override
    public final void run() {
        // On success the handler is marked ready before either branch runs. Any other result is
        // passed to the ApiConnectionManager stored under the handler's key.
        if (this.O000000o.isSuccess()) {
            this.O00000Oo.ready = true;
            if (this.O00000Oo.apiClient.isConnecting()) {
                this.O00000Oo.sendSignInRequest();
                return;
            } else {
                this.O00000Oo.apiClient.getRemoteServiceWithScopes(null, Collections.emptySet());
                return;
            }
        }
        ((ApiConnectionManager) this.O00000Oo.hub.apiInstances.get(this.O00000Oo.apiKey)).handleConnectionFailure(this.O000000o);
    }
}

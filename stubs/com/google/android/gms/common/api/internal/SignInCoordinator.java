// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInServiceClient;
import com.google.android.gms.signin.internal.SignInResponse;

/**
 * Signs an API's connection in: runs the sign-in client with the API's settings, and hands the
 * account it resolves, or the failure, to the connection's callbacks on the manager's handler.
 */
public final class SignInCoordinator extends com.google.android.gms.signin.internal.O00000Oo
        implements com.google.android.gms.common.api.ConnectionListener, com.google.android.gms.common.api.ConnectionFailedListener {
    private final Context context;
    private final Handler handler;
    private final ClientSettings settings;
    private SignInServiceClient client;
    private SignInCallbacks callbacks;

    public SignInCoordinator(Context context, Handler handler, ClientSettings settings) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        // The sign-in session: the sign-in client sends it with each sign-in.
        settings.setClientSessionId(Integer.valueOf(System.identityHashCode(this)));
    }

    /** Starts a sign-in for the given callbacks, closing the one before. */
    final void setCallbacks(SignInCallbacks callbacks) {
        disconnect();
        this.callbacks = callbacks;
        this.client = new SignInServiceClient(this.context, this.handler.getLooper(), true, this.settings, this.settings.getSignInOptions(), this, this);
        this.client.connectToService();
    }

    final void disconnect() {
        if (this.client != null) {
            this.client.connect();
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        this.client.signIn(this);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.client.connect();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.callbacks.onConnectionFailedForKey(connectionResult);
    }

    @Override
    public final void onSignInComplete(final SignInResponse response) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                deliver(response);
            }
        });
    }

    private void deliver(SignInResponse response) {
        ConnectionResult result = response.getConnectionResult();
        if (result.isSuccess()) {
            ResolveAccountResponse accountResponse = response.getResolveAccountResponse();
            result = accountResponse.getConnectionResult();
            if (result.isSuccess()) {
                this.callbacks.onSignInSuccess(accountResponse.getAccountAccessor(), this.settings.getRequiredScopes());
            }
        }
        if (!result.isSuccess()) {
            this.callbacks.onConnectionFailedForKey(result);
        }
        this.client.connect();
    }
}

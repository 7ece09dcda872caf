/*
 * Carries one connection attempt's client and API key. onSignInSuccess stores the account accessor
 * and scopes, but sendSignInRequest sends them only once ready is true and an accessor is present.
 * Null sign-in data is logged and reported as a SIGN_IN_REQUIRED failure to the
 * ApiConnectionManager found under apiKey in hub.apiInstances. Progress results are posted to the
 * hub's handler thread.
 */
package com.google.android.gms.common.api.internal;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.ConnectionProgressListener;

import java.util.Set;

final class SignInCallbackHandler implements SignInCallbacks, ConnectionProgressListener {
    final ApiClient apiClient;
    final ApiKey apiKey;
    final GoogleApiManager hub;
    boolean ready;
    private IAccountAccessor signInClient;
    private Set grantedScopes;

    public SignInCallbackHandler(GoogleApiManager hub, ApiClient apiClient, ApiKey apiKey) {
        this.signInClient = null;
        this.grantedScopes = null;
        this.ready = false;
        this.hub = hub;
        this.apiClient = apiClient;
        this.apiKey = apiKey;
    }

    final void sendSignInRequest() {
        if (ready && signInClient != null) {
            apiClient.getRemoteServiceWithScopes(signInClient, grantedScopes);
        }
    }

    @Override
    public final void onConnectionProgress(ConnectionResult result) {
        // Posting moves handling of the result onto the manager's handler thread.
        hub.handler.post(new oooOoO(this, result));
    }

    @Override
    public final void onSignInSuccess(IAccountAccessor signInClient, Set grantedScopes) {
        // handleConnectionFailure checks for the handler thread, so this failure path must run on
        // that thread.
        if (signInClient == null || grantedScopes == null) {
            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
            onConnectionFailedForKey(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
            return;
        }

        this.signInClient = signInClient;
        this.grantedScopes = grantedScopes;
        sendSignInRequest();
    }

    /**
     * Throws NullPointerException if no manager is registered for apiKey.
     */
    @Override
    public final void onConnectionFailedForKey(ConnectionResult result) {
        ((ApiConnectionManager)hub.apiInstances.get(apiKey)).handleConnectionFailure(result);
    }
}

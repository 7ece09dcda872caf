/*
 * Client that connects to the sign-in service and starts sign-in with the given
 * RemoteSignInCallbacks.
 */
package com.google.android.gms.signin;

import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.signin.internal.RemoteSignInCallbacks;

public interface SignInClient extends ApiClient {
    void connectToService();

    void signIn(RemoteSignInCallbacks callbacks);
}

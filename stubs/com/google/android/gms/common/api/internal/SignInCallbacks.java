// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * What the sign-in coordinator reports for an API's connection.
 */
interface SignInCallbacks {
    void onSignInSuccess(IAccountAccessor accountAccessor, Set grantedScopes);

    void onConnectionFailedForKey(ConnectionResult result);
}

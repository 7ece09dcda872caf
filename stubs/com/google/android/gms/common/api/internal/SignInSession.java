// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * A sign-in session over several APIs: GoogleApiManager hands their connection errors to it.
 */
public abstract class SignInSession {
    /** The keys of the APIs in the session. */
    public abstract Set getApiKeys();

    public abstract void reportError(ConnectionResult connectionResult, int clientId);
}

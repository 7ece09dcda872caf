package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

import java.util.Set;

/**
 * ClientBuilder builds these (BaseGmsClient2 names each member). Members take callbacks, a listener,
 * or an account accessor with scopes.
 */
public interface ApiClient extends AnyClient {
    void connect();

    void getRemoteService(com.google.android.gms.common.internal.ConnectionProgressListener callbacks);

    void getServiceBroker(com.google.android.gms.common.internal.PendingCallback listener);

    void getRemoteServiceWithScopes(com.google.android.gms.common.internal.IAccountAccessor accountAccessor, Set scopes);

    boolean isConnected();

    boolean isConnecting();

    boolean requiresSignIn();

    /**
     * When false, AvailabilityCache returns 0 for this client without checking availability.
     */
    boolean requiresAccount();

    String getEndpointPackageName();

    /**
     * AvailabilityCache uses this value as its cache key.
     */
    int getMinApkVersion();

    Feature[] getAvailableFeatures();
}

/*
 * Collects option values, starting at false or null, and build copies their current values into a
 * new SignInOptions on each call.
 */
package com.google.android.gms.signin;

public final class SignInOptionsBuilder {
    private boolean offlineAccessRequested;
    private boolean idTokenRequested;
    private String serverClientId;
    private boolean forceCodeForRefreshToken;
    private String hostedDomain;
    private boolean waitForAccessTokenRefresh;
    private Long authApiSignInModuleVersion;
    private Long realClientLibraryVersion;

    public final SignInOptions build() {
        return new SignInOptions(offlineAccessRequested, idTokenRequested, serverClientId, forceCodeForRefreshToken, hostedDomain, waitForAccessTokenRefresh, authApiSignInModuleVersion, realClientLibraryVersion);
    }
}

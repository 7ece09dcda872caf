/*
 * Immutable sign-in options: every field is final, set once by the package-private constructor
 * that SignInOptionsBuilder.build calls, and read through getters. DEFAULT comes from a fresh
 * builder, so its booleans are false and its String and Long fields are null.
 */
package com.google.android.gms.signin;

import com.google.android.gms.common.api.O0000o0;

public final class SignInOptions implements O0000o0 {
    /**
     * Built once at class initialization and shared by every caller that asks for default options.
     */
    public static final SignInOptions DEFAULT = new SignInOptionsBuilder().build();
    private final boolean offlineAccessRequested;
    private final boolean idTokenRequested;
    private final String serverClientId;
    private final boolean forceCodeForRefreshToken;
    private final String hostedDomain;
    private final boolean waitForAccessTokenRefresh;
    /**
     * The version fields are boxed Long and can be null, as in DEFAULT, so unboxing them to long
     * throws NullPointerException.
     */
    private final Long authApiSignInModuleVersion;
    private final Long realClientLibraryVersion;

    /**
     * Arguments are stored as given, with no null checks, so serverClientId and hostedDomain may
     * be null.
     */
    SignInOptions(boolean offlineAccessRequested, boolean idTokenRequested, String serverClientId, boolean forceCodeForRefreshToken, String hostedDomain, boolean waitForAccessTokenRefresh, Long authApiSignInModuleVersion, Long realClientLibraryVersion) {
        this.offlineAccessRequested = offlineAccessRequested;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.hostedDomain = hostedDomain;
        this.waitForAccessTokenRefresh = waitForAccessTokenRefresh;
        this.authApiSignInModuleVersion = authApiSignInModuleVersion;
        this.realClientLibraryVersion = realClientLibraryVersion;
    }

    public final boolean isOfflineAccessRequested() {
        return offlineAccessRequested;
    }

    public final boolean isIdTokenRequested() {
        return this.idTokenRequested;
    }

    public final boolean isForceCodeForRefreshToken() {
        return this.forceCodeForRefreshToken;
    }

    public final String getServerClientId() {
        return this.serverClientId;
    }

    public final String getHostedDomain() {
        return hostedDomain;
    }

    public final boolean isWaitForAccessTokenRefresh() {
        return this.waitForAccessTokenRefresh;
    }

    /**
     * Returns null when no version was set, as in DEFAULT.
     */
    public final Long getAuthApiSignInModuleVersion() {
        return this.authApiSignInModuleVersion;
    }

    public final Long getRealClientLibraryVersion() {
        return this.realClientLibraryVersion;
    }
}

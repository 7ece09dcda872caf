package com.google.android.gms.signin;

import com.google.android.gms.common.api.O0000o0;

/**
 * Immutable sign-in settings built by SignInOptionsBuilder. Every field is final.
 */
public final class SignInOptions implements O0000o0 {
    /**
     * The shared default comes from an untouched builder: booleans false, and Strings and Longs
     * null.
     */
    public static final SignInOptions DEFAULT = new SignInOptionsBuilder().build();
    private final boolean allowSignIn;
    private final boolean forceRefresh;
    private final String accountName;
    private final boolean idTokenRequested;
    private final String serverClientId;
    private final boolean serverAuth;
    /**
     * These are boxed so that "not set" is null rather than zero. Callers must check for null
     * before unboxing.
     */
    private final Long sessionId;
    private final Long timeoutMs;

    SignInOptions(boolean allowSignIn, boolean forceRefresh, String accountName, boolean idTokenRequested, String serverClientId, boolean serverAuth, Long sessionId, Long timeoutMs) {
        this.allowSignIn = allowSignIn;
        this.forceRefresh = forceRefresh;
        this.accountName = accountName;
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.serverAuth = serverAuth;
        this.sessionId = sessionId;
        this.timeoutMs = timeoutMs;
    }

    public final boolean isAllowSignIn() {
        return allowSignIn;
    }

    public final boolean isForceRefresh() {
        return this.forceRefresh;
    }

    public final boolean isIdTokenRequested() {
        return this.idTokenRequested;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getServerClientId() {
        return serverClientId;
    }

    public final boolean isServerAuth() {
        return this.serverAuth;
    }

    public final Long getSessionId() {
        return this.sessionId;
    }

    public final Long getTimeoutMs() {
        return this.timeoutMs;
    }
}

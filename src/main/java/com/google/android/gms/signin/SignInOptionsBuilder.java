package com.google.android.gms.signin;

public final class SignInOptionsBuilder {
    private boolean allowSignIn;
    private boolean forceRefresh;
    private String accountName;
    private boolean idTokenRequested;
    private String serverClientId;
    private boolean serverAuth;
    private Long sessionId;
    private Long timeoutMs;

    /**
     * Each call returns a new SignInOptions. Fields never set give false, or null for Strings and
     * Longs.
     */
    public final SignInOptions build() {
        return new SignInOptions(allowSignIn, forceRefresh, accountName, idTokenRequested, serverClientId, serverAuth, sessionId, timeoutMs);
    }
}

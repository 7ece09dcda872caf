/*
 * Options exposing a sign-in account, whose account and scopes O000OOOo prefers for client
 * settings.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public interface HasGoogleSignInAccountOptions extends O0000Oo {
    GoogleSignInAccount getGoogleSignInAccount();
}

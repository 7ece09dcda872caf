package com.google.android.gms.common.api;

/**
 * Interface with no members, extended by HasAccountOptions, HasGoogleSignInAccountOptions and O0000o0.
 */
public interface O0000Oo extends O0000O0o {
}

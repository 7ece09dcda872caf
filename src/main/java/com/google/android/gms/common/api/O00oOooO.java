package com.google.android.gms.common.api;

import com.google.android.gms.common.Feature;

import java.util.Set;

/**
 * O00000Oo builds these. Members take callbacks, a listener, or an account accessor with scopes.
 */
public interface O00oOooO extends O00000o0 {
    void O000000o();

    void O000000o(com.google.android.gms.common.internal.O0000Oo callbacks);

    void O000000o(com.google.android.gms.common.internal.O000O0OO listener);

    void O000000o(com.google.android.gms.common.internal.O00O00Oo accountAccessor, Set scopes);

    boolean O00000Oo();

    boolean O00000o();

    boolean O00000o0();

    boolean O00000oO();

    String O00000oo();

    int O0000O0o();

    Feature[] O0000OOo();
}

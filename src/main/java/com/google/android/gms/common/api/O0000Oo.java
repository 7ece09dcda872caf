package com.google.android.gms.common.api;

/**
 * Interface with no members, extended by O0000OOo, O0000Oo0 and O0000o0.
 */
public interface O0000Oo extends O0000O0o {
}

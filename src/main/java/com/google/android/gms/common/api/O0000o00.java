package com.google.android.gms.common.api;

/**
 * Interface with no members, extended by HasAccountOptions and O0000o0.
 */
public interface O0000o00 extends O0000O0o {
}

package com.google.android.gms.common.api;

/**
 * Empty base class, extended by O00000Oo and O000O0o0.
 */
public class O0000o {
}

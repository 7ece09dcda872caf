package com.google.android.gms.common.api;

/**
 * Empty base class, extended by ClientBuilder and O000O0o0.
 */
public class O0000o {
}

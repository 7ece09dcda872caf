package com.google.android.gms.common.api;

/**
 * Callback receiving an O000o0, whose O000000o() yields a Status.
 */
public interface O000o {
    void O000000o(O000o0 result);
}

package com.google.android.gms.common.api;

/**
 * Callback receiving an O000o0, whose getStatus() yields a Status.
 */
public interface O000o {
    void onResult(O000o0 result);
}

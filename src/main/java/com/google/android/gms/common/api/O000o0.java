package com.google.android.gms.common.api;

/**
 * Anything that exposes a Status through O000000o().
 */
public interface O000o0 {
    Status O000000o();
}

package com.google.android.gms.common.api;

/**
 * Anything that exposes a Status through getStatus().
 */
public interface O000o0 {
    Status getStatus();
}

/*
 * Callback interface whose single method receives a Status.
 */
package com.google.android.gms.common.api;

public interface O000o000 {
    void O000000o(Status status);
}

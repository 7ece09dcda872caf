/*
 * Callback interface with a single method that takes no arguments.
 */
package com.google.android.gms.common.api;

public interface O000o00 {
    void O000000o();
}

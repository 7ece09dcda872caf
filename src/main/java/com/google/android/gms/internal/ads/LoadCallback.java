/*
 * Callback pair that reports whether a load succeeded or failed.
 */
package com.google.android.gms.internal.ads;

public interface LoadCallback {
    void onFailure();

    void onSuccess();
}

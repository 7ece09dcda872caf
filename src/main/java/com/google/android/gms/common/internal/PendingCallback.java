/*
 * Single-method task interface; getServiceBroker runs it immediately on the caller's thread.
 */
package com.google.android.gms.common.internal;

public interface PendingCallback {
    void execute();
}

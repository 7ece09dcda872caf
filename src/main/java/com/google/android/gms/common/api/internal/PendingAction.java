/*
 * Abstract action with a single run method for subclasses to define.
 */
package com.google.android.gms.common.api.internal;

public abstract class PendingAction {
    public abstract void run();
}

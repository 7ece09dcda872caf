/*
 * Holds a volatile reference so that clear() is seen by other threads.
 */
package com.google.android.gms.common.api.internal;

public final class ObjectHolder {
    private volatile Object value;

    public final void clear() {
        this.value = null;
    }
}

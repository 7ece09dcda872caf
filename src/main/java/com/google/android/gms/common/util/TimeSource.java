/*
 * Declares three time readings a caller can ask for, in milliseconds or nanoseconds.
 */
package com.google.android.gms.common.util;

public interface TimeSource {
    public long currentTimeMillis();

    public long elapsedRealtime();

    public long nanoTime();
}

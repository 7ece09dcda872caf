/*
 * Supplies time readings from the platform: wall-clock milliseconds, time since boot, a monotonic
 * nanosecond counter and the current thread's running time. One instance is built when the class
 * loads, and getInstance always returns it.
 */
package com.google.android.gms.common.util;

import android.os.SystemClock;

public class DefaultClock
implements Clock {
    private static final DefaultClock instance;

    static {
        instance = new DefaultClock();
    }

    private DefaultClock() {
    }

    public static Clock getInstance() {
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public long currentThreadTimeMillis() {
        return SystemClock.currentThreadTimeMillis();
    }
}

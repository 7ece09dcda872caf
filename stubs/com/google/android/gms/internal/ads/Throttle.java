// Stand-in for the Mobile Ads SDK's throttle (the SDK, an ad service, is not rebuilt): lets one call pass per interval.
package com.google.android.gms.internal.ads;

import android.os.SystemClock;

public final class Throttle {
    private final long interval;
    private long last = Long.MIN_VALUE / 2;

    public Throttle(long intervalMillis) {
        interval = intervalMillis;
    }

    /** Whether a call may pass now. */
    public synchronized boolean tryPass() {
        long now = SystemClock.elapsedRealtime();
        if (now - last < interval) {
            return false;
        }
        last = now;
        return true;
    }
}

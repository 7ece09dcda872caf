/*
 * Reports whether an hour of elapsedRealtime has passed since start; reset clears the start time
 * so the interval counts as elapsed.
 */
package com.google.android.gms.internal.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

final class HourlyTimer {
    private final Clock clock;
    /**
     * Zero means never started or reset.
     */
    private long lastCheckTime;

    public HourlyTimer(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }

    public final void start() {
        this.lastCheckTime = this.clock.elapsedRealtime();
    }

    public final boolean isIntervalElapsed(long timeMillis) {
        // Zero always counts as elapsed; started at 1,000 ms, at 3,601,000 ms the difference
        // 3,600,000 reaches the limit.
        return this.lastCheckTime == 0 || this.clock.elapsedRealtime() - this.lastCheckTime >= 3600000;
    }

    public final void reset() {
        this.lastCheckTime = 0;
    }
}

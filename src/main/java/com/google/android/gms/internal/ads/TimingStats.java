/*
 * Plain holder for a count and first and last times, with public fields and no logic.
 */
package com.google.android.gms.internal.ads;

public final class TimingStats {
    public int count;
    public long firstTime;
    public long lastTime;
}

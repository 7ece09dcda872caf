/*
 * Holder of five package-visible long counters, each starting at zero.
 */
package com.google.android.gms.internal.measurement;

public final class TimingStats
{
	long firstTimestamp;
	long lastTimestamp;
	long totalBytes;
	long retryCount;
	long retryDelay;
}

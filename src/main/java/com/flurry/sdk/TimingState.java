/*
 * Groups three long timing values with a batch, status and log level holder.
 */
package com.flurry.sdk;

public final class TimingState {
    public LogLevelHolder logLevelHolder;
    public EventBatch batch;
    public long elapsed;
    public long endTime;
    public StatusInfo statusInfo;
    public long startTime;
}

/*
 * Abstract base for a block, holding its key, name, timestamp, attempt limit, in-progress flag and
 * a retry counter that incrementRetry raises by one.
 */
package com.flurry.sdk;

public abstract class BaseBlock {
    public String key;
    public String name;
    public int retryCount;
    boolean inProgress;
    protected int maxAttempts;
    public long timestamp;

    protected BaseBlock() {
    }

    public void incrementRetry() {
        this.retryCount++;
    }
}

package com.flurry.sdk;

/**
 * A Task that KeyedExecutor runs on its pool: queued by priority (lowest first) and told through
 * cancel() when its key is cancelled.
 */
public abstract class CancellableTask extends Task {
    public int priority;

    /**
     * Empty by default; override it to stop work when the key is cancelled.
     */
    public void cancel() {
    }
}

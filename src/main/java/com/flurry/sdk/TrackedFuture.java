/*
 * A FutureTask that keeps a weak reference to the submitted Runnable, so the future can be traced
 * back to its task. getTask returns null once that Runnable has been garbage-collected.
 */
package com.flurry.sdk;

import java.lang.ref.WeakReference;
import java.util.concurrent.FutureTask;

public final class TrackedFuture extends FutureTask {
    
    private final WeakReference nullRef = new WeakReference(null);
    
    private final WeakReference taskRef;

    public TrackedFuture(Runnable r, Object v) {
        super(r, v);
        this.taskRef = new WeakReference(r);
    }
    
    public final Runnable getTask() {
        return (Runnable) this.taskRef.get();
    }
}

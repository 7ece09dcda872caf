/*
 * The rejection handler for KeyedExecutor's pool. It drops the task silently, as DiscardPolicy
 * does, then unwraps the CancellableTask, removes its future from futuresByTask, detaches it and
 * runs a RejectedTask.
 */
package com.flurry.sdk;

import java.util.concurrent.ThreadPoolExecutor;

final class TrackingDiscardPolicy extends ThreadPoolExecutor.DiscardPolicy {
    
    final KeyedExecutor manager;

    TrackingDiscardPolicy(KeyedExecutor keyedExecutor) {
        this.manager = keyedExecutor;
    }

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
        super.rejectedExecution(r, e);
        // Runnables that do not unwrap to a CancellableTask return here. The map is locked on
        // itself, matching TrackingThreadPool.
        CancellableTask cancellableTask = KeyedExecutor.unwrapTask(r);
        if (cancellableTask == null) {
            return;
        }
        synchronized (this.manager.futuresByTask) {
            this.manager.futuresByTask.remove(cancellableTask);
        }
        KeyedExecutor.detach(this.manager, cancellableTask);
        new RejectedTask(this, cancellableTask).run();
    }
}

/*
 * A thread pool that keeps KeyedExecutor's futuresByTask in step with the work it runs. newTaskFor
 * registers each submitted CancellableTask with its TrackedFuture, and beforeExecute runs a
 * BeforeExecuteTask. afterExecute removes the entry, detaches the task and runs a ListenerTask on
 * the worker thread. Each access to the map here locks on the map itself.
 */
package com.flurry.sdk;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class TrackingThreadPool extends ThreadPoolExecutor {
    
    final KeyedExecutor owner;

    TrackingThreadPool(KeyedExecutor manager, TimeUnit timeUnit, BlockingQueue workQueue) {
        // Core size 0 with at most 5 threads. Under ThreadPoolExecutor rules, threads beyond the
        // first are added only when the queue refuses an offer, and idle threads exit after 5000
        // units of timeUnit.
        super(0, 5, 5000, timeUnit, workQueue);
        this.owner = manager;
    }
    
    @Override
    protected final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        // Runs even when the task threw; throwable is not examined here.
        CancellableTask cancellableTask = KeyedExecutor.unwrapTask(runnable);
        if (cancellableTask == null) {
            return;
        }
        synchronized (this.owner.futuresByTask) {
            this.owner.futuresByTask.remove(cancellableTask);
        }
        KeyedExecutor.detach(this.owner, cancellableTask);
        new ListenerTask(this, cancellableTask).run();
    }

    @Override
    protected final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        CancellableTask cancellableTask = KeyedExecutor.unwrapTask(runnable);
        if (cancellableTask == null) {
            return;
        }
        new BeforeExecuteTask(this, cancellableTask).run();
    }

    @Override
    protected final RunnableFuture newTaskFor(Runnable r, Object value) {
        TrackedFuture future = new TrackedFuture(r, value);
        synchronized (this.owner.futuresByTask) {
            // Because of the cast, submit accepts only a CancellableTask; any other Runnable
            // throws ClassCastException before anything is queued. execute does not go through
            // newTaskFor, so tasks given to execute are not registered.
            this.owner.futuresByTask.put((CancellableTask) r, future);
        }
        return future;
    }

    @Override
    protected final RunnableFuture newTaskFor(Callable c) {
        // Callable submissions are refused outright.
        throw new UnsupportedOperationException("Callable not supported");
    }
}

/*
 * TrackingThreadPool.beforeExecute builds this Task and runs it on the worker thread just before
 * each CancellableTask starts; its safeRun body is empty.
 */
package com.flurry.sdk;

final class BeforeExecuteTask extends Task {
    
    final TrackingThreadPool pool;
    
    final CancellableTask task;

    BeforeExecuteTask(TrackingThreadPool pool, CancellableTask task) {
        this.pool = pool;
        this.task = task;
    }
    
    @Override
    public final void safeRun() {
    }
}

/*
 * A Task that pairs a KeyedExecutor with a CancellableTask; running it calls cancel on that task.
 */
package com.flurry.sdk;

final class AfterExecuteTask extends Task {
    
    final KeyedExecutor manager;
    
    final CancellableTask task;

    AfterExecuteTask(KeyedExecutor keyedExecutor, CancellableTask cancellableTask) {
        this.manager = keyedExecutor;
        this.task = cancellableTask;
    }
    
    @Override
    public final void safeRun() {
        this.task.cancel();
    }
}

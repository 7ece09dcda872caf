/*
 * TrackingDiscardPolicy runs this Task on the submitting thread after it drops a CancellableTask.
 * It holds the policy and the task, and its safeRun body is empty.
 */
package com.flurry.sdk;

final class RejectedTask extends Task {
    
    final TrackingDiscardPolicy policy;
    
    final CancellableTask task;

    RejectedTask(TrackingDiscardPolicy trackingDiscardPolicy, CancellableTask cancellableTask) {
        this.policy = trackingDiscardPolicy;
        this.task = cancellableTask;
    }
    
    @Override
    public final void safeRun() {
    }
}

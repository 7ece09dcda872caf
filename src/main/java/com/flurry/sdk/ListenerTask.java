/*
 * Task that holds a thread pool and a cancellable task; its safeRun is empty, so running it has no
 * effect.
 */
package com.flurry.sdk;

final class ListenerTask extends Task {
    final TrackingThreadPool parent;
    final CancellableTask task;

    ListenerTask(TrackingThreadPool trackingThreadPool, CancellableTask cancellableTask) {
        this.parent = trackingThreadPool;
        this.task = cancellableTask;
    }

    @Override
    public final void safeRun() {
    }
}

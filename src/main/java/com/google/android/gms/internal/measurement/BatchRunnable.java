/*
 * Defers processing of one EventParams batch: run calls ensureReady on the owner's eventManager,
 * then processBatch.
 */
package com.google.android.gms.internal.measurement;

final class BatchRunnable implements Runnable {
    private final TaskRunner owner;
    private final EventParams batch;

    BatchRunnable(TaskRunner taskRunner, EventParams batch) {
        this.owner = taskRunner;
        this.batch = batch;
    }

    @Override
    public final void run() {
        // processBatch is reached only after ensureReady returns.
        this.owner.eventManager.ensureReady();
        this.owner.eventManager.processBatch(this.batch);
    }
}

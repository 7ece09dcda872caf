/*
 * Defers handling of an EventRecord with an EventParams batch: run calls ensureReady on the
 * owner's eventManager, then processEventInBatch with both.
 */
package com.google.android.gms.internal.measurement;

final class PairedEventRunnable implements Runnable {
    private final TaskRunner owner;
    private final EventRecord event;
    private final EventParams batch;

    PairedEventRunnable(TaskRunner taskRunner, EventRecord eventRecord, EventParams eventParams) {
        this.owner = taskRunner;
        this.event = eventRecord;
        this.batch = eventParams;
    }

    @Override
    public final void run() {
        this.owner.eventManager.ensureReady();
        // Runs only after ensureReady returns.
        this.owner.eventManager.processEventInBatch(this.event, this.batch);
    }
}

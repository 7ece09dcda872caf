/*
 * Defers processing of one EventRecord: run calls ensureReady on the owner's eventManager, then
 * processEvent with the stored record.
 */
package com.google.android.gms.internal.measurement;

final class EventRunnable implements Runnable {
    private final TaskRunner owner;
    private final EventRecord event;

    EventRunnable(TaskRunner taskRunner, EventRecord eventRecord) {
        this.owner = taskRunner;
        this.event = eventRecord;
    }

    @Override
    public final void run() {
        // ensureReady always precedes processEvent.
        this.owner.eventManager.ensureReady();
        this.owner.eventManager.processEvent(this.event);
    }
}

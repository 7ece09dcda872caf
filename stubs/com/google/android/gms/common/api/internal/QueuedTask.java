// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

/**
 * A task queued for an API through GoogleApiManager, with the sign-in session it was queued in.
 */
final class QueuedTask {
    final PendingTask task;
    final int sessionId;
    final com.google.android.gms.common.api.O000OOOo api;

    QueuedTask(PendingTask task, int sessionId, com.google.android.gms.common.api.O000OOOo api) {
        this.task = task;
        this.sessionId = sessionId;
        this.api = api;
    }
}

// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

/**
 * Work queued for an API's connection: run once the client is connected, or failed.
 */
public abstract class PendingTask {
    /** Called before execute, with the tracker that fails the task if the connection drops. */
    public abstract void prepare(PendingResultTracker tracker, boolean failOnSignOut);

    public abstract void execute(ApiConnectionManager connection) throws DeadObjectException;

    public abstract void fail(RuntimeException exception);

    public abstract void failWithStatus(Status status);
}

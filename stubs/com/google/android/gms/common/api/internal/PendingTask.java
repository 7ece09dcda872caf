// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Work queued for an API's connection: run once the client is connected, or failed; its source
 * gets the outcome.
 */
public abstract class PendingTask {
    protected final TaskCompletionSource source;

    protected PendingTask(TaskCompletionSource source) {
        this.source = source;
    }

    /** Called before execute, with the tracker that fails the task if the connection drops. */
    public abstract void prepare(PendingResultTracker tracker, boolean failOnSignOut);

    public abstract void execute(ApiConnectionManager connection) throws DeadObjectException;

    public final void fail(RuntimeException exception) {
        this.source.trySetException(exception);
    }

    public final void failWithStatus(Status status) {
        this.source.trySetException(new ApiException(status));
    }
}

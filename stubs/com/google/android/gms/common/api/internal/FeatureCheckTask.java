// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call queued for an API: runs the FeatureTask against the connected client, and fails its task
 * with the connection's failure.
 */
public final class FeatureCheckTask extends PendingTask {
    private final FeatureTask call;

    public FeatureCheckTask(FeatureTask call, TaskCompletionSource source) {
        super(source);
        this.call = call;
    }

    public final Feature[] getRequiredFeatures() {
        return this.call.getRequiredFeatures();
    }

    public final boolean isEnabled() {
        return this.call.isEnabled();
    }

    @Override
    public final void prepare(PendingResultTracker tracker, boolean failOnSignOut) {
        tracker.track(this.source, failOnSignOut);
    }

    @Override
    public final void execute(ApiConnectionManager connection) {
        this.call.execute(connection.getClient(), this.source);
    }
}

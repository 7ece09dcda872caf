// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Drops a listener registration: its task is cancelled and the source learns whether there was
 * one.
 */
final class RegistrationRequest extends PendingTask {
    private final IdentityKey key;

    RegistrationRequest(IdentityKey key, TaskCompletionSource source) {
        super(source);
        this.key = key;
    }

    @Override
    public final void prepare(PendingResultTracker tracker, boolean failOnSignOut) {
    }

    @Override
    public final void execute(ApiConnectionManager connection) {
        ListenerRegistration registration = (ListenerRegistration) connection.getRegistrationMap().remove(this.key);
        if (registration != null) {
            registration.task.cancel();
        }
        this.source.trySetResult(registration != null);
    }
}

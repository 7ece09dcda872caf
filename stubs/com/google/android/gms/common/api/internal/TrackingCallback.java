// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stops tracking a listener once its task completes.
 */
final class TrackingCallback implements OnCompleteListener {
    private final PendingResultTracker tracker;
    private final TaskCompletionSource listener;

    TrackingCallback(PendingResultTracker tracker, TaskCompletionSource listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        this.tracker.pendingListeners.remove(this.listener);
    }
}

/*
 * Tracks pending results and TaskCompletionSources in synchronized weak-keyed maps, each entry
 * mapped to a Boolean flag, so entries that are no longer referenced elsewhere can disappear.
 * clearTrackedResults fails only flagged entries with signOutStatus; clearAllTrackedResults fails
 * every entry with timeoutStatus. hasPending is true while either map has an entry.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    private final Map pendingResults;
    final Map pendingListeners;

    public PendingResultTracker() {
        pendingResults = Collections.synchronizedMap(new WeakHashMap());
        pendingListeners = Collections.synchronizedMap(new WeakHashMap());
    }

    private final void cancelAll(boolean cancelAll, Status status) {
        Map resultMapCopy;
        synchronized (pendingResults) {
            // A synchronized map must be locked while it is copied. Working on the copy lets
            // completion callbacks change the live maps without breaking the loop.
            resultMapCopy = new HashMap(pendingResults);
        }

        Map listenerMapCopy;
        synchronized (pendingListeners) {
            listenerMapCopy = new HashMap(pendingListeners);
        }

        for(Object resultEntry : resultMapCopy.entrySet()) {
            // Example: with cancelAll false, an entry flagged false is skipped and stays pending.
            if(cancelAll || Boolean.valueOf(((boolean)((Map.Entry)resultEntry).getValue()))) {
                ((BasePendingResult)((Map.Entry)resultEntry).getKey()).zzb(status);
            }
        }

        Iterator listenerIterator = listenerMapCopy.entrySet().iterator();
        while(true) {
            if(!listenerIterator.hasNext()) {
                return;
            }

            Object listenerEntry = listenerIterator.next();
            if(!cancelAll) {
                if(!Boolean.valueOf(((boolean)((Map.Entry)listenerEntry).getValue()))) {
                    continue;
                }
            }

            ((TaskCompletionSource)((Map.Entry) listenerEntry).getKey()).setException(new ApiException(status));
        }
    }

    /**
     * The boolean becomes the entry's flag, which cancelAll(false, ...) checks; a TrackingCallback
     * is attached to the task's completion.
     */
    final void track(TaskCompletionSource listener, boolean cancelAll) {
        this.pendingListeners.put(listener, Boolean.valueOf(cancelAll));
        listener.getTask().addOnCompleteListener(new TrackingCallback(this, listener));
    }

    final boolean hasPending() {
        return !this.pendingResults.isEmpty() || !this.pendingListeners.isEmpty();
    }

    public final void clearTrackedResults() {
        this.cancelAll(false, GoogleApiManager.signOutStatus);
    }

    public final void clearAllTrackedResults() {
        this.cancelAll(true, TimeoutReason.timeoutStatus);
    }
}

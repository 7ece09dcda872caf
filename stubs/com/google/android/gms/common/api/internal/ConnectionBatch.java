// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import android.support.v4.util.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiAvailabilityException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Set;

/**
 * An availability check over several APIs: each key gets one result; once all have one, the task
 * holds the endpoint packages, or fails with every result when any is not a success.
 */
final class ConnectionBatch {
    private final ArrayMap results = new ArrayMap();
    private final ArrayMap packages = new ArrayMap();
    private final TaskCompletionSource source = new TaskCompletionSource();
    private int pending;
    private boolean failed;

    ConnectionBatch(Iterable keys) {
        for (Object key : keys) {
            this.results.put(key, null);
        }
        this.pending = this.results.size();
    }

    final Set getApiKeys() {
        return this.results.keySet();
    }

    final Task getTask() {
        return this.source.getTask();
    }

    final void complete(ApiKey key, ConnectionResult result, String endpointPackageName) {
        this.results.put(key, result);
        this.packages.put(key, endpointPackageName);
        this.pending--;
        if (!result.isSuccess()) {
            this.failed = true;
        }
        if (this.pending == 0) {
            if (this.failed) {
                this.source.setException(new ApiAvailabilityException(this.results));
            } else {
                this.source.setResult(this.packages);
            }
        }
    }
}

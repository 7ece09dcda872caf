/*
 * Base for work run against a client together with a TaskCompletionSource; cancel() clears the
 * ObjectHolder passed to the constructor.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.AnyClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiTask {
    private ObjectHolder holder;

    protected ApiTask(ObjectHolder holder) {
        this.holder = holder;
    }

    public void cancel() {
        this.holder.clear();
    }

    protected abstract void execute(AnyClient client, TaskCompletionSource listener);
}

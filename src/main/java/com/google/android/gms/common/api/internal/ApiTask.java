package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiComponent;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiTask {
    private ObjectHolder holder;

    /**
     * Cancelling only clears the holder's value.
     */
    public void cancel() {
        this.holder.clear();
    }

    protected abstract void execute(ApiComponent client, TaskCompletionSource listener);
}

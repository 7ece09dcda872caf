/*
 * Base for work that declares the features it needs and whether it is enabled. The no-argument
 * constructor leaves features null and enabled false, and getRequiredFeatures returns the stored
 * array itself.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.AnyClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class FeatureTask {
    private Feature[] features;
    private boolean enabled;

    protected FeatureTask() {
    }

    protected FeatureTask(Feature[] features, boolean enabled) {
        this.features = features;
        this.enabled = enabled;
    }

    protected abstract void execute(AnyClient client, TaskCompletionSource listener);

    public final Feature[] getRequiredFeatures() {
        return this.features;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}

/*
 * Activity lifecycle event holding a state number and a weak activity reference, which starts
 * empty rather than null.
 */
package com.flurry.sdk;

import java.lang.ref.WeakReference;

public final class ActivityEvent extends Event {
    public int lifecycleState;
    public WeakReference activityRef = new WeakReference(null);

    ActivityEvent() {
        super("com.flurry.android.sdk.ActivityLifecycleEvent");
    }
}

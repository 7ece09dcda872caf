/*
 * Abstract base that stores an ActivityProvider of type V so subclasses can reach the activity
 * through it.
 */
package com.calnebex.volume_booster.base.presenter;

import com.calnebex.volume_booster.base.view.ActivityProvider;

public abstract class ActivityHolder<V extends ActivityProvider> {

    protected V activityProvider;

    public ActivityHolder(V activityProvider) {
        this.activityProvider = activityProvider;
    }
}

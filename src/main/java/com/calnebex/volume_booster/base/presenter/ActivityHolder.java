package com.calnebex.volume_booster.base.presenter;

import com.calnebex.volume_booster.base.view.ActivityProvider;

public abstract class ActivityHolder {

    protected ActivityProvider activityProvider;

    public ActivityHolder(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }
}

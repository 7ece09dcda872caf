/*
 * Interface for an object that exposes an activity and starts activities for results.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;

public interface LifecycleHost {
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);
}

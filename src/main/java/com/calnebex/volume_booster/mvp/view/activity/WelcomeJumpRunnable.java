package com.calnebex.volume_booster.mvp.view.activity;

import android.content.Intent;

/**
 * Leaves the splash for the main screen; the splash is closed so Back does not return to it.
 */
class WelcomeJumpRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeJumpRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If the splash was left during the delay, the main screen is not opened.
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}

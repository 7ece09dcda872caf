// Stand-in for the measurement SDK's hourly engagement timer (not served): records the engagement when it runs.
package com.google.android.gms.internal.measurement;

class HourlyTask extends DelayedTask {
    final ScreenEngagementTracker tracker;

    HourlyTask(ScreenEngagementTracker tracker, ComponentProvider scheduler) {
        super(scheduler);
        this.tracker = tracker;
    }

    @Override
    public void runTask() {
        tracker.recordUserEngagement(false);
    }
}

// Stand-in for the measurement SDK's session timer (not served): when a new session's engagement interval has passed,
// the session leaves its start (later resumes take the hourly timer) and its engagement is recorded.
package com.google.android.gms.internal.measurement;

final class SessionTask extends HourlyTask {
    SessionTask(ScreenEngagementTracker tracker, ComponentProvider scheduler) {
        super(tracker, scheduler);
    }

    @Override
    public void runTask() {
        tracker.getPrefs().sessionEngaged.set(false);
        super.runTask();
    }
}

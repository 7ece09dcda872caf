package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Tracks the time between activity resumes and pauses and records it as user engagement. While
 * the app stays in the foreground, engagement is also recorded on an hourly timer.
 */
public final class ScreenEngagementTracker extends TrackerBase {
    /**
     * Created lazily on the first resume or pause, never in the constructor.
     */
    private Handler handler;

    // Scheduled on resume when a new session has been started.
    private final DelayedTask engagementTimer = new SessionTask(this, scheduler);

    // Scheduled on resume otherwise, and restarted after every recorded engagement.
    private final DelayedTask hourlyTimer = new HourlyTask(this, scheduler);

    private long lastResumeTime;

    ScreenEngagementTracker(AppComponent screensOwner) {
        super(screensOwner);
        this.lastResumeTime = getClock().elapsedRealtime();
    }

    /**
     * Handles an activity resume: cancels both timers and schedules the next one.
     */
    final void handleActivityResumed(long timeMillis) {
        validateThread();
        ensureHandler();
        engagementTimer.cancel();
        hourlyTimer.cancel();
        getLogger().info().log("Activity resumed, time", Long.valueOf(timeMillis));

        // Keep track of the time the app resumed so we can compute the total time.
        this.lastResumeTime = timeMillis;

        // Start a new session when the last recorded engagement is older than the session
        // timeout, and clear the engagement time collected so far.
        if ((getClock().currentTimeMillis() - getPrefs().sessionTimeout.get())
                > getPrefs().lastEngagementTime.get()) {
            // A new session starts engaged with no accumulated time, so the session timer is
            // chosen below and gets its full interval.
            getPrefs().sessionEngaged.set(true);
            getPrefs().engagementTime.set(0L);
        }
        DelayedTask nextTask;
        long delay;
        if (getPrefs().sessionEngaged.get()) {
            nextTask = this.engagementTimer;
            delay = getPrefs().engagementInterval.get();
        } else {
            nextTask = this.hourlyTimer;
            delay = 3600000L;
        }
        // Time already accumulated shortens the wait. For example, 3600000 ms minus 600000 ms
        // accumulated schedules the task in 3000000 ms. The floor at 0 makes it run at once when
        // accumulated time exceeds the delay.
        nextTask.schedule(Math.max(0L, delay - getPrefs().engagementTime.get()));
    }

    final void handleActivityPaused(long timeMillis) {
        validateThread();
        ensureHandler();
        engagementTimer.cancel();
        hourlyTimer.cancel();
        getLogger().info().log("Activity paused, time", Long.valueOf(timeMillis));

        // The elapsed span is added only when a resume time is known; a zero value leaves
        // engagementTime unchanged.
        if (this.lastResumeTime != 0) {
            getPrefs().engagementTime.set(
                    getPrefs().engagementTime.get() + (timeMillis - this.lastResumeTime));
        }
    }

    /**
     * Lazily creates the handler on the main looper.
     */
    private final void ensureHandler() {
        // Synchronized so concurrent first calls create only one handler.
        synchronized (this) {
            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }
        }
    }

    /**
     * This records engagement time in response to the screen backgrounding.
     */
    final void handleAppBackgrounded() {
        validateThread();
        recordUserEngagement(false);
        getMetadataStore().setLastBackgroundTime(getClock().elapsedRealtime());
    }

    /**
     * Records the engagement time since the last resume as an event. Unless forced, exposures
     * shorter than 1000 ms are not recorded.
     */
    public final boolean recordUserEngagement(boolean force) {
        validateThread();
        checkInitialized();
        // Read once so the reported span and the new resume time use the same instant.
        long timeMillis = getClock().elapsedRealtime();

        // Remember when engagement was last recorded.
        getPrefs().lastEngagementTime.set(getClock().currentTimeMillis());

        // Compute total time the app has been active since the most recent app resume.
        long totalEngagementTime = timeMillis - this.lastResumeTime;
        // Skip short exposures unless forced.
        if (!force && totalEngagementTime < 1000L) {
            // This returns before engagementTime and lastResumeTime change, so a short exposure
            // keeps counting toward the next call. lastEngagementTime has already been updated.
            getLogger().info()
                    .log("Screen exposed for less than 1000 ms. Event not sent. time",
                            Long.valueOf(totalEngagementTime));
            return false;
        }

        // This overwrites rather than adds, and the value is then subtracted from the hourly
        // delay. For example, 1500 ms recorded schedules the next run in 3598500 ms.
        getPrefs().engagementTime.set(totalEngagementTime);

        getLogger().info()
                .log("Recording user engagement, ms", Long.valueOf(totalEngagementTime));
        Bundle bundle = new Bundle();
        bundle.putLong("_et", totalEngagementTime);

        BundleUtils.prepare(getAppContext().getContext(), bundle, true);
        getEventSink().logEvent("auto", "_e", bundle);
        // Moves the start point so the next recording counts only time after this event.
        this.lastResumeTime = timeMillis;

        // Restart the hourly timer.
        this.hourlyTimer.cancel();
        this.hourlyTimer.schedule(Math.max(0L, 3600000L - getPrefs().engagementTime.get()));
        return true;
    }

    @Override
    protected final boolean isEngagementTrackingDisabled() {
        // Engagement tracking is always reported as enabled here.
        return false;
    }
}

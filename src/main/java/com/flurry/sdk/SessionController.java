package com.flurry.sdk;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Follows the activity lifecycle events: a session starts when an activity is resumed and ends
 * when none has been resumed for "ContinueSessionMillis"; then its report is stored as a block
 * of the AnalyticsReporter.
 */
public final class SessionController {
    static final String TAG = "SessionController";
    public boolean sessionReady;
    private SessionState session;
    /**
     * Kept in a field, so the bound listener stays reachable for as long as the controller is.
     */
    final EventListener activityListener = new ActivityEventListener(this);
    /**
     * One shared runnable, so every pause posts the same object.
     */
    private final Runnable pauseRunnable = new LifecycleRunnable(this);

    SessionController() {
        WeakListenerRegistry.getInstance().bind("com.flurry.android.sdk.ActivityLifecycleEvent", this.activityListener);
    }

    static void updateSessions(SessionController controller, boolean activityChanged, boolean connected) {
        controller.update(activityChanged, connected);
    }

    static void handlePause(SessionController controller) {
        controller.onTick();
    }

    private static long continueSessionMillis() {
        // The setting must hold a Long. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        return (Long) AgentSettings.getInstance().getValue("ContinueSessionMillis");
    }

    private synchronized void update(boolean activityChanged, boolean connected) {
        ForegroundClock foregroundClock = ForegroundClock.getInstance();
        // Any resumed activity keeps the session, or starts one if none runs.
        if (SessionManager.getInstance().resumedActivities > 0) {
            if (this.session == null) {
                this.session = new SessionState();
                // elapsedRealtime times the pause and is not moved by wall-clock changes.
                // resumeTime is wall time for the report.
                this.session.startTime = SystemClock.elapsedRealtime();
                this.session.resumeTime = System.currentTimeMillis();
                this.sessionReady = false;
                FlurryLogger.logWithLevel(Log.INFO, TAG, "Session started");
                // Blocks left from earlier sessions go out when a session starts online.
                AnalyticsReporter reporter = AnalyticsReporter.getInstance();
                if (connected && reporter != null) {
                    reporter.sendPendingReports();
                }
            }
            // -1 marks the session as in the foreground. onTick only ends a session whose
            // pauseTime is 0 or more.
            this.session.pauseTime = -1;
            // Only set when not already running, so a second resume does not restart the
            // foreground span.
            if (foregroundClock.startTime == 0) {
                foregroundClock.startTime = System.currentTimeMillis();
            }
        } else if (activityChanged && this.session != null && this.session.pauseTime < 0) {
            this.session.updateDuration();
            foregroundClock.startTime = 0;
            this.session.pauseTime = SystemClock.elapsedRealtime();
            // Checked after the delay. A resume in between sets pauseTime back to -1, and onTick
            // leaves the session running.
            FlurryCore.getInstance().postDelayedOnWorker(this.pauseRunnable, continueSessionMillis());
        }
    }

    /**
     * Ends the session once it has been in the background for "ContinueSessionMillis".
     */
    final synchronized void onTick() {
        // For example, with ContinueSessionMillis 10000 and a pause at 50000 ms, a tick at 59000
        // keeps the session and one at 60000 ends it.
        if (this.session != null && this.session.pauseTime >= 0
            && SystemClock.elapsedRealtime() - this.session.pauseTime >= continueSessionMillis()) {
            endSession(false);
        }
    }

    /**
     * Ends the session now and stores its report on this thread.
     */
    final synchronized void onFlush() {
        endSession(true);
    }

    /**
     * Notes the throwable in the current session (starting one if none runs) and flushes it.
     */
    final synchronized void recordError(Throwable throwable) {
        if (this.session == null) {
            this.session = new SessionState();
            this.session.startTime = SystemClock.elapsedRealtime();
            this.session.resumeTime = System.currentTimeMillis();
        }
        // String.valueOf turns a null message into the text "null".
        this.session.getEventMap().put("uncaught:" + throwable.getClass().getName(), String.valueOf(throwable.getMessage()));
        onFlush();
    }

    private void endSession(boolean now) {
        SessionState ended = this.session;
        if (ended == null) {
            return;
        }
        // Cleared first, so a later call finds no session and returns.
        this.session = null;
        // A session still in the foreground has its open span added now; a paused one was counted
        // when it paused.
        if (ended.pauseTime < 0) {
            ended.updateDuration();
            ForegroundClock.getInstance().startTime = 0;
        }
        FlurryLogger.logWithLevel(Log.INFO, TAG, "Session ended, duration " + ended.totalDuration + " ms");
        AnalyticsReporter reporter = AnalyticsReporter.getInstance();
        // A report that cannot be built is dropped after the error is logged.
        byte[] report = buildReport(ended);
        if (reporter != null && report != null) {
            reporter.storeBlock(report, FlurryCore.getInstance().apiKey, now);
        }
    }

    private static byte[] buildReport(SessionState state) {
        try {
            JSONObject report = new JSONObject();
            report.put("apiKey", FlurryCore.getInstance().apiKey);
            report.put("agentVersion", AgentInfo.getAgentVersion());
            report.put("versionName", AgentSettings.getInstance().getValue("VersionName"));
            report.put("sessionStart", state.resumeTime);
            report.put("sessionDuration", state.totalDuration);
            report.put("events", new JSONObject(state.getEventMap()));
            return report.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            FlurryLogger.logErrorWithThrowable(TAG, "Session report could not be built", e);
            return null;
        }
    }
}

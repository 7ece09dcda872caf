package com.google.android.gms.internal.measurement;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pauses and going to the background become "_e" events carrying the engagement time "_et"; the hourly timer records
 * the time since.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenEngagementTrackerTest {
    @Test
    public void pauseAndBackgroundRecordEngagement() {
        AppComponent app = new AppComponent(RuntimeEnvironment.getApplication());
        ScreenEngagementTracker tracker = new ScreenEngagementTracker(app);
        tracker.initialize();
        SettingsStore prefs = app.getSettingsStore();

        // After 5 s of foreground time, the pause stores 5000 ms as the engagement time.
        idle(Duration.ofSeconds(5));
        tracker.handleActivityPaused(SystemClock.elapsedRealtime());
        assertEquals(5000L, (long) prefs.engagementTime.get());
        tracker.handleAppBackgrounded();
        // The background event carries the stored time as "_et" and has origin "auto".
        assertEquals(1, app.getAnalyticsStore().events.size());
        AnalyticsStore.Event event = app.getAnalyticsStore().events.get(0);
        assertEquals("auto", event.origin);
        assertEquals("_e", event.name);
        assertEquals(5000L, event.params.getLong("_et"));

        // Less than a second since the last event: nothing is sent unless forced.
        idle(Duration.ofMillis(400));
        tracker.handleAppBackgrounded();
        assertEquals(1, app.getAnalyticsStore().events.size());
        // Unforced recording refuses within a second of the last event and returns false.
        assertFalse(tracker.recordUserEngagement(false));

        // The hourly timer, restarted by the event, fires an hour less the recorded time after it.
        idle(Duration.ofMillis(3600000L - 5000L - 400L - 1L));
        assertEquals(1, app.getAnalyticsStore().events.size());
        idle(Duration.ofMillis(1));
        assertEquals(2, app.getAnalyticsStore().events.size());
        assertEquals(3595000L, app.getAnalyticsStore().events.get(1).params.getLong("_et"));
    }

    @Test
    public void resumeStartsASessionWhoseTimerRecordsEngagement() {
        AppComponent app = new AppComponent(RuntimeEnvironment.getApplication());
        ScreenEngagementTracker tracker = new ScreenEngagementTracker(app);
        tracker.initialize();
        SettingsStore prefs = app.getSettingsStore();

        tracker.handleActivityResumed(SystemClock.elapsedRealtime());
        // A resume marks the session engaged until the session timer fires.
        assertTrue(prefs.sessionEngaged.get());
        // The session timer fires after the engagement interval, 10 s.
        idle(Duration.ofMillis(10000L));
        assertEquals(1, app.getAnalyticsStore().events.size());
        assertEquals(10000L, app.getAnalyticsStore().events.get(0).params.getLong("_et"));
        // Firing the timer records the event and clears the engaged mark.
        assertFalse(prefs.sessionEngaged.get());
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}

package com.calnebex.volume_booster.util;

import com.calnebex.volume_booster.AppRun;
import com.calnebex.volume_booster.R;
import com.calnebex.volume_booster.mvp.view.activity.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.growingio.android.sdk.collection.GrowingIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Fixed screen size and density keep the inflated main layout, and its view ids, the same on every
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EventTrackerTest {

    @Before
    public void setUp() {
        // The counts below expect exactly two events in each analytics list, so the app must start
        // afresh for each test.
        AppRun.reset();
    }

    @Test
    public void eventsReachBothAnalyticsWithBooleansAsNumbersForGrowingIo() throws Exception {
        MainActivity main = AppRun.startApp();
        // Two clicks give two events in order: first the page change, then the vibration toggle.
        main.findViewById(R.id.am).performClick();
        main.findViewById(R.id.hc).performClick();

        assertEquals(2, FirebaseAnalytics.events.size());
        FirebaseAnalytics.Event page = FirebaseAnalytics.events.get(0);
        assertEquals("homePageChange", page.name);
        assertEquals(3, page.params.getInt("position"));
        FirebaseAnalytics.Event vibration = FirebaseAnalytics.events.get(1);
        assertEquals("vibration", vibration.name);
        assertFalse(vibration.params.getBoolean("isOpen"));

        assertEquals(2, GrowingIO.events.size());
        assertEquals("homePageChange", GrowingIO.events.get(0).name);
        assertEquals(3, GrowingIO.events.get(0).attributes.getInt("position"));
        assertEquals("vibration", GrowingIO.events.get(1).name);
        // GrowingIO receives the same boolean as a number, 0 for false, where Firebase keeps it as
        // false.
        assertEquals(0, GrowingIO.events.get(1).attributes.getInt("isOpen"));
    }
}

package com.flurry.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calnebex.volume_booster.app.MyApplication;
import com.calnebex.volume_booster.util.AppInfo;
import com.flurry.sdk.AgentSettings;
import com.flurry.sdk.FlurryCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlurryStartTest {

    /** MyApplication.onCreate passes the key "": its start goes on and Flurry stays off. */
    @Test
    public void appStartsWithTheEmptyKeyAndFlurryStaysOff() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // No core singleton was created, so Flurry never started.
        assertNull(FlurryCore.getInstance());
        // The agent settings are still written during the start, and the version name equals the
        // app's own.
        assertEquals(AppInfo.getVersionName(app), AgentSettings.getInstance().getValue("VersionName"));
    }
}

package com.flurry.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void defaultsAndTheBuildersChanges() {
        AgentSettings settings = AgentSettings.getInstance();
        // The version in the settings and the one AgentInfo reports must agree.
        assertEquals(281, settings.getValue("AgentVersion"));
        assertEquals(281, AgentInfo.getAgentVersion());
        assertEquals(10000L, settings.getValue("ContinueSessionMillis"));
        assertEquals(Boolean.TRUE, settings.getValue("CaptureUncaughtExceptions"));
        // There is no ReportUrl by default; report tests set their own receiver's URL.
        assertNull(settings.getValue("ReportUrl"));
        assertEquals("", settings.getValue("UserId"));
        // build changes the shared AgentSettings. The finally block puts back the two defaults so
        // later tests see 10000 ms and capture on.
        try {
            FlurryAgent.setVersionName("9.9");
            new FlurryAgentBuilder().withCaptureUncaughtExceptions(false).withContinueSessionMillis(2500L).build(RuntimeEnvironment.getApplication(), "");
            assertEquals("9.9", settings.getValue("VersionName"));
            assertEquals(Boolean.FALSE, settings.getValue("CaptureUncaughtExceptions"));
            assertEquals(2500L, settings.getValue("ContinueSessionMillis"));
        } finally {
            settings.setValue("CaptureUncaughtExceptions", AgentSettings.DEFAULT_CAPTURE_UNCAUGHT_EXCEPTIONS);
            settings.setValue("ContinueSessionMillis", AgentSettings.DEFAULT_CONTINUE_SESSION_MILLIS);
        }
    }
}

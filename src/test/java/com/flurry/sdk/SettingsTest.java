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
        AgentConfig2 settings = AgentConfig2.getInstance();
        assertEquals(281, settings.getValue("AgentVersion"));
        assertEquals(281, AgentInfo.getAgentVersion2());
        assertEquals(10000L, settings.getValue("ContinueSessionMillis"));
        assertEquals(Boolean.TRUE, settings.getValue("CaptureUncaughtExceptions"));
        assertNull(settings.getValue("ReportUrl"));
        assertEquals("", settings.getValue("UserId"));
        try {
            FlurryAgent.setVersionName("9.9");
            new FlurryAgentBuilder().withCaptureUncaughtExceptions(false).withContinueSessionMillis(2500L).build(RuntimeEnvironment.getApplication(), "");
            assertEquals("9.9", settings.getValue("VersionName"));
            assertEquals(Boolean.FALSE, settings.getValue("CaptureUncaughtExceptions"));
            assertEquals(2500L, settings.getValue("ContinueSessionMillis"));
        } finally {
            settings.O000000o("CaptureUncaughtExceptions", AgentConfig2.O00000oo);
            settings.O000000o("ContinueSessionMillis", AgentConfig2.O0000Ooo);
        }
    }
}

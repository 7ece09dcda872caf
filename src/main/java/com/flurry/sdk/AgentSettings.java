package com.flurry.sdk;

import android.location.Criteria;
import android.location.Location;

/**
 * Default values, registered under string keys when the single instance is built.
 */
public final class AgentSettings extends SettingsTable {
    /**
     * Set once by getInstance() and not replaced afterwards.
     */
    private static AgentSettings instance;
    public static final Integer DEFAULT_AGENT_VERSION = 281;
    public static final Integer DEFAULT_RELEASE_MAJOR_VERSION = 11;
    public static final Integer DEFAULT_RELEASE_MINOR_VERSION = 4;
    public static final Integer DEFAULT_RELEASE_PATCH_VERSION = 0;
    public static final String DEFAULT_VERSION_NAME = null;
    public static final Boolean DEFAULT_CAPTURE_UNCAUGHT_EXCEPTIONS = Boolean.TRUE;
    public static final Boolean DEFAULT_USE_HTTPS = Boolean.TRUE;
    public static final String DEFAULT_REPORT_URL = null;
    public static final Boolean DEFAULT_REPORT_LOCATION = Boolean.TRUE;
    public static final Criteria DEFAULT_LOCATION_CRITERIA = null;
    public static final Location DEFAULT_EXPLICIT_LOCATION = null;
    /**
     * ContinueSessionMillis defaults to 10000 ms, i.e. 10 seconds.
     */
    public static final Long DEFAULT_CONTINUE_SESSION_MILLIS = 10000L;
    public static final Boolean DEFAULT_LOG_EVENTS = Boolean.TRUE;
    public static final Long DEFAULT_AGE = null;
    public static final Byte DEFAULT_GENDER = (byte) -1;
    public static final Boolean DEFAULT_PROTON_ENABLED = Boolean.FALSE;
    public static final String DEFAULT_PROTON_CONFIG_URL = null;
    public static final Boolean DEFAULT_ANALYTICS_ENABLED = Boolean.TRUE;
    public static final Boolean DEFAULT_INCLUDE_BACKGROUND_SESSIONS_IN_METRICS = Boolean.TRUE;

    /**
     * Private, so the only instance comes from getInstance(). Several keys are registered with null
     * defaults.
     */
    private AgentSettings() {
        // Each key gets a value here, null included, before getInstance() hands out the instance.
        setValue("AgentVersion", DEFAULT_AGENT_VERSION);
        setValue("ReleaseMajorVersion", DEFAULT_RELEASE_MAJOR_VERSION);
        setValue("ReleaseMinorVersion", DEFAULT_RELEASE_MINOR_VERSION);
        setValue("ReleasePatchVersion", DEFAULT_RELEASE_PATCH_VERSION);
        // The beta version and UserId default to empty strings, not to the null constants.
        setValue("ReleaseBetaVersion", "");
        // FlurryAgent.setVersionName replaces this null.
        setValue("VersionName", DEFAULT_VERSION_NAME);
        // FlurryAgentBuilder.build() always overwrites this with its own flag, which is true
        // unless changed.
        setValue("CaptureUncaughtExceptions", DEFAULT_CAPTURE_UNCAUGHT_EXCEPTIONS);
        setValue("UseHttps", DEFAULT_USE_HTTPS);
        setValue("ReportUrl", DEFAULT_REPORT_URL);
        setValue("ReportLocation", DEFAULT_REPORT_LOCATION);
        setValue("ExplicitLocation", DEFAULT_EXPLICIT_LOCATION);
        // 10000 ms; FlurryAgentBuilder.build() overwrites this with its own value, also 10000
        // unless set.
        setValue("ContinueSessionMillis", DEFAULT_CONTINUE_SESSION_MILLIS);
        setValue("LogEvents", DEFAULT_LOG_EVENTS);
        setValue("Age", DEFAULT_AGE);
        setValue("Gender", DEFAULT_GENDER);
        setValue("UserId", "");
        setValue("ProtonEnabled", DEFAULT_PROTON_ENABLED);
        setValue("ProtonConfigUrl", DEFAULT_PROTON_CONFIG_URL);
        // This key and notificationsEnabled start lower-case, unlike the others; lookups must use
        // the exact spelling.
        setValue("analyticsEnabled", DEFAULT_ANALYTICS_ENABLED);
        setValue("IncludeBackgroundSessionsInMetrics", DEFAULT_INCLUDE_BACKGROUND_SESSIONS_IN_METRICS);
        // No DEFAULT_ constant exists for this key; false is set directly.
        setValue("notificationsEnabled", Boolean.FALSE);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Later calls return that
     * same object.
     */
    public static synchronized AgentSettings getInstance() {
        if (instance == null) {
            instance = new AgentSettings();
        }
        return instance;
    }
}

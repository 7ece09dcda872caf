package com.flurry.sdk;

import android.location.Criteria;
import android.location.Location;

/**
 * Default values, registered under string keys when the single instance is built.
 */
public final class AgentConfig2 extends a {
    private static AgentConfig2 O0000oOO;
    public static final Integer O000000o = 281;
    public static final Integer O00000Oo = 11;
    public static final Integer O00000o0 = 4;
    public static final Integer O00000o = 0;
    public static final String O00000oO = null;
    public static final Boolean O00000oo = Boolean.TRUE;
    public static final Boolean O0000O0o = Boolean.TRUE;
    public static final String O0000OOo = null;
    public static final Boolean O0000Oo0 = Boolean.TRUE;
    public static final Criteria O0000Oo = null;
    public static final Location O0000OoO = null;
    /**
     * ContinueSessionMillis defaults to 10000 ms, i.e. 10 seconds.
     */
    public static final Long O0000Ooo = 10000L;
    public static final Boolean O0000o00 = Boolean.TRUE;
    public static final Long O0000o0 = null;
    public static final Byte O0000o0O = (byte) -1;
    public static final Boolean O0000o0o = Boolean.FALSE;
    public static final String O0000o = null;
    public static final Boolean O0000oO0 = Boolean.TRUE;
    public static final Boolean O0000oO = Boolean.TRUE;

    /**
     * Private, so the only instance comes from O000000o(). Several keys are registered with null
     * defaults.
     */
    private AgentConfig2() {
        O000000o("AgentVersion", O000000o);
        O000000o("ReleaseMajorVersion", O00000Oo);
        O000000o("ReleaseMinorVersion", O00000o0);
        O000000o("ReleasePatchVersion", O00000o);
        // The beta version and UserId default to empty strings, not to the null constants.
        O000000o("ReleaseBetaVersion", "");
        O000000o("VersionName", O00000oO);
        O000000o("CaptureUncaughtExceptions", O00000oo);
        O000000o("UseHttps", O0000O0o);
        O000000o("ReportUrl", O0000OOo);
        O000000o("ReportLocation", O0000Oo0);
        O000000o("ExplicitLocation", O0000OoO);
        O000000o("ContinueSessionMillis", O0000Ooo);
        O000000o("LogEvents", O0000o00);
        O000000o("Age", O0000o0);
        O000000o("Gender", O0000o0O);
        O000000o("UserId", "");
        O000000o("ProtonEnabled", O0000o0o);
        O000000o("ProtonConfigUrl", O0000o);
        O000000o("analyticsEnabled", O0000oO0);
        O000000o("IncludeBackgroundSessionsInMetrics", O0000oO);
        O000000o("notificationsEnabled", Boolean.FALSE);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Later calls return that
     * same object.
     */
    public static synchronized AgentConfig2 getInstance() {
        if (O0000oOO == null) {
            O0000oOO = new AgentConfig2();
        }
        return O0000oOO;
    }
}

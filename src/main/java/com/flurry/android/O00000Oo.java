package com.flurry.android;

import com.flurry.sdk.AgentConfig2;

/**
 * The agent's entry points that change settings.
 */
public final class O00000Oo {
    private O00000Oo() {
    }

    /**
     * Sets the app's version name reported with the sessions ("VersionName").
     */
    public static void O000000o(String versionName) {
        AgentConfig2.getInstance().O000000o("VersionName", versionName);
    }
}

package com.flurry.android;

import com.flurry.sdk.AgentConfig2;

/**
 * The agent's entry points that change settings.
 */
public final class FlurryAgent {
    private FlurryAgent() {
    }

    /**
     * Sets the app's version name reported with the sessions ("VersionName").
     */
    public static void setVersionName(String versionName) {
        AgentConfig2.getInstance().O000000o("VersionName", versionName);
    }
}

package com.flurry.android;

import com.flurry.sdk.AgentSettings;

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
        // Stored in the shared AgentSettings instance, replacing its null default.
        AgentSettings.getInstance().setValue("VersionName", versionName);
    }
}

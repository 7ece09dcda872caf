/*
 * Reads the AgentVersion setting from AgentSettings, casts it to int, logs it at info level and
 * returns it.
 */
package com.flurry.sdk;

import android.util.Log;

public class AgentInfo {
    private static final String TAG = "AgentInfo";

    public static int getAgentVersion() {
        int agentVersion = (int)AgentSettings.getInstance().getValue("AgentVersion");

        FlurryLogger.logWithLevel(Log.INFO, TAG, "getAgentVersion() = " + agentVersion);

        return agentVersion;
    }
}

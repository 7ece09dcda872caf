package com.flurry.sdk;

public class AgentInfo {
    private static final String TAG = "Oo00000";

    /**
     * Reads the value from the agent config and logs it on every call.
     */
    public static int getAgentVersion2() {
        int agentVersion = (int)AgentConfig2.getInstance().getValue("AgentVersion");

        FlurryLogger.logWithLevel(4, TAG, "getAgentVersion() = " + agentVersion);

        return agentVersion;
    }
}

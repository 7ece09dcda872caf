package com.flurry.android;

/**
 * An API key that replaces the one the agent was started with; none is set in this app.
 */
public final class ConfigOverrides {
    private static String apiKey;

    private ConfigOverrides() {
    }

    /**
     * Null means no override; ConfigProvider then falls back to FlurryCore's key.
     */
    public static synchronized String getApiKey() {
        return apiKey;
    }
}

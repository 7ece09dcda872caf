/*
 * A lazily created singleton that answers the API key only while reportingEnabled is true. It
 * prefers a non-null key from ConfigOverrides and otherwise falls back to ConfigProvider.
 */
package com.flurry.sdk;

public final class AgentConfig {
    public static final String EMPTY_STRING = "";
    private static AgentConfig instance;
    public boolean reportingEnabled = false;

    private AgentConfig() {
    }

    /**
     * Synchronized on the class, so concurrent first calls still produce a single instance.
     */
    public static synchronized AgentConfig getInstance() {
        if (instance == null) {
            instance = new AgentConfig();
        }
        return instance;
    }

    public final synchronized String getApiKey() {
        if (!this.reportingEnabled) {
            return null;
        }
        if (com.flurry.android.ConfigOverrides.getApiKey() != null) {
            return com.flurry.android.ConfigOverrides.getApiKey();
        }
        return ConfigProvider.getInstance().getApiKey();
    }
}

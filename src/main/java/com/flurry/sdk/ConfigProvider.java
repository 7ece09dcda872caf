package com.flurry.sdk;

/**
 * Serves the API key the agent reports under: the override of ConfigOverrides when one is set,
 * else the key FlurryCore was started with. fetchConfig() reads it again.
 */
public final class ConfigProvider {
    private static ConfigProvider instance;
    private String apiKey;

    private ConfigProvider() {
    }

    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider();
        }
        return instance;
    }

    public final synchronized void fetchConfig() {
        String override = com.flurry.android.ConfigOverrides.getApiKey();
        FlurryCore core = FlurryCore.getInstance();
        // Null when there is neither an override nor a started FlurryCore.
        this.apiKey = override != null ? override : (core != null ? core.apiKey : null);
    }

    public final synchronized String getApiKey() {
        // A null key is fetched again on each call; a key once found is kept until fetchConfig()
        // runs again.
        if (this.apiKey == null) {
            fetchConfig();
        }
        return this.apiKey;
    }
}

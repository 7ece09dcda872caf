package com.flurry.android;

import android.content.Context;
import android.util.Log;

import com.flurry.sdk.AgentSettings;
import com.flurry.sdk.FlurryCore;
import com.flurry.sdk.FlurryLogger;

/**
 * Builder of the agent's start: collects the options, applies them and starts FlurryCore.
 */
public final class FlurryAgentBuilder {
    private static final String TAG = "FlurryAgent";
    private boolean logEnabled = true;
    private boolean captureUncaughtExceptions = true;
    /**
     * Same 10000 ms as the AgentSettings default, so build() writes that value back unless it is
     * changed.
     */
    private long continueSessionMillis = 10000L;
    private int logLevel = Log.WARN;

    /**
     * Whether the agent logs at all.
     */
    public final FlurryAgentBuilder withLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    /**
     * Whether uncaught exceptions are recorded ("CaptureUncaughtExceptions").
     */
    public final FlurryAgentBuilder withCaptureUncaughtExceptions(boolean captureUncaughtExceptions) {
        this.captureUncaughtExceptions = captureUncaughtExceptions;
        return this;
    }

    /**
     * How long the app may stay in the background before its session ends ("ContinueSessionMillis").
     */
    public final FlurryAgentBuilder withContinueSessionMillis(long continueSessionMillis) {
        this.continueSessionMillis = continueSessionMillis;
        return this;
    }

    /**
     * The lowest android.util.Log priority the agent logs.
     */
    public final FlurryAgentBuilder withLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    /**
     * Applies the options and starts the agent with the API key. Without a key FlurryCore.init
     * refuses to start: that is logged and Flurry stays off, the app goes on.
     */
    public final void build(Context context, String apiKey) {
        // Logging is set up first, so anything logged during init follows these choices.
        if (this.logEnabled) {
            FlurryLogger.enableLogging();
        } else {
            FlurryLogger.disableLogging();
        }
        // Applied whether logging is on or off.
        FlurryLogger.setLogLevel(this.logLevel);
        AgentSettings settings = AgentSettings.getInstance();
        // These values are written before FlurryCore.init, so they are in place once it starts.
        settings.setValue("CaptureUncaughtExceptions", this.captureUncaughtExceptions);
        settings.setValue("ContinueSessionMillis", this.continueSessionMillis);
        try {
            // Only IllegalArgumentException is caught; any other exception from init reaches the
            // caller.
            FlurryCore.init(context, apiKey);
        } catch (IllegalArgumentException e) {
            FlurryLogger.logError(TAG, "Flurry stays off: " + e.getMessage());
        }
    }
}

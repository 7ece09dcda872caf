// Stand-in for GrowingIO's start settings (not served on Maven Central): holds what the app sets.
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean trackAllFragments;
    boolean debugMode;
    boolean testMode;
    String channel;

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public Configuration setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    @Override
    public String toString() {
        return "channel=" + channel + " trackAllFragments=" + trackAllFragments + " debug=" + debugMode + " test=" + testMode;
    }
}

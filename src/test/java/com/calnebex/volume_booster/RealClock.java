package com.calnebex.volume_booster;

import android.os.SystemClock;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Host setup for the tests and the start: Robolectric rewrites the classes under android.* (the
 * startup SDK among them) to read its own clock, which starts near 0, while the app's classes read
 * the real one. On a device both read one clock, so before each application is created the host's
 * clock is moved on to the real time. Registered in META-INF/services.
 */
public class RealClock implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // Runs before the application exists, so times the start records on either side come from
        // the same clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }
}

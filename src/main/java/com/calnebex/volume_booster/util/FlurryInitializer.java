/*
 * Starts the Flurry analytics SDK with the app's version name and the given API key.
 */
package com.calnebex.volume_booster.util;

import android.content.Context;

public class FlurryInitializer {

    public static void initFlurry(Context context, String flurryKey){
        com.flurry.android.FlurryAgent.setVersionName(AppInfo.getVersionName(context));
        // Turns on logging and capture of uncaught exceptions; a session continues if the app
        // returns within 10 seconds.
        new com.flurry.android.FlurryAgentBuilder().withLogEnabled(true).withCaptureUncaughtExceptions(true).withContinueSessionMillis(10000L).withLogLevel(2).build(context, flurryKey);
    }
}

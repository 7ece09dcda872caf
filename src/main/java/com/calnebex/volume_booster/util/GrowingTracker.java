/*
 * Static wrappers that start the GrowingIO SDK and record named events, with or without JSON
 * parameters.
 */
package com.calnebex.volume_booster.util;

import android.app.Application;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;

import org.json.JSONObject;

public class GrowingTracker {
    public static void init(Application context){
        // Tracks all fragments automatically, with debug and test modes off and the channel set to
        // "gp".
        GrowingIO.startWithConfiguration(context, new Configuration()
                .trackAllFragments()
                .setDebugMode(false)
                .setTestMode(false)
                .setChannel("gp")
        );
    }

    public static void trackEvent(String eventName){
        GrowingIO.getInstance().track(eventName);
    }

    public static void trackEvent(String eventName, JSONObject params){
        GrowingIO.getInstance().track(eventName, params);
    }
}

/*
 * Sends each app event to two analytics back ends: Firebase gets the original Bundle, then
 * GrowingIO gets the Bundle flattened to JSON. A single lazily created instance holds the Firebase
 * handle, obtained from the application context.
 */
package com.calnebex.volume_booster.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnebex.volume_booster.app.MyApplication;
import com.calnebex.volume_booster.mvp.model.SettingsManager;

import java.util.Set;

import org.json.JSONObject;

public class EventTracker {
    private static volatile EventTracker instance = null;
    FirebaseAnalytics firebaseAnalytics;


    private EventTracker() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.getInstance());
    }

    public static EventTracker getInstance() {

        // Double-checked locking on the volatile field builds the instance once; the lock object
        // is the SettingsManager class.
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    public void track(TrackEvent event, Bundle bundle) {
        //FireBase
        firebaseAnalytics.logEvent(event.name(), bundle);
        Set<String> keys = bundle == null ? null : bundle.keySet();
        if (keys == null || keys.size() == 0) {
            GrowingTracker.trackEvent(event.name());
        } else {
            JSONObject json = new JSONObject();
            try {
                // Integers are kept, booleans become 1 or 0, strings are kept and any other type
                // is dropped; isOpen=true, name="a", degree=2.5f gives {"isOpen":1,"name":"a"}.
                for (String key : keys) {
                    Object value = bundle.get(key);
                    int intFlag = 0;
                    if (value instanceof Integer) {
                        intFlag = (Integer) value;
                    } else if (value instanceof String) {
                        json.put(key, value);
                        continue;
                    } else if (value instanceof Boolean) {
                        intFlag = (Boolean) value == true ? 1 : 0;
                    } else {
                        continue;
                    }
                    json.put(key, intFlag);
                }
                GrowingTracker.trackEvent(event.name(), json);
            } catch (Exception e) {
                e.printStackTrace();
                GrowingTracker.trackEvent(event.name());
            }
        }
    }
}

// Stand-in for Firebase Analytics (not served on Maven Central): logs each event and keeps it in a list.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    /** One logged event: its name and a copy of its parameters (null when logged without). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return params == null ? name : name + " " + params;
        }
    }

    /** Every logged event, oldest first. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Firebase Analytics uploads events; this stub only logs each one and keeps a copy.
     */
    public void logEvent(String name, Bundle params) {
        Event event = new Event(name, params == null ? null : new Bundle(params));
        events.add(event);
        Log.d(TAG, context.getPackageName() + " logEvent " + event);
    }
}

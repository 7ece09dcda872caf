// Stand-in for GrowingIO's event collector (not served on Maven Central): logs each tracked event and keeps it in a list.
package com.growingio.android.sdk.collection;

import android.app.Application;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GrowingIO {
    private static final String TAG = "GrowingIO";
    private static GrowingIO instance;

    /** One tracked event: its name and its attributes (null when tracked without). */
    public static final class Event {
        public final String name;
        public final JSONObject attributes;

        Event(String name, JSONObject attributes) {
            this.name = name;
            this.attributes = attributes;
        }

        @Override
        public String toString() {
            return attributes == null ? name : name + " " + attributes;
        }
    }

    /** Every tracked event, oldest first. */
    public static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    private final Configuration configuration;

    private GrowingIO(Configuration configuration) {
        this.configuration = configuration;
    }

    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        instance = new GrowingIO(configuration);
        Log.i(TAG, "started for " + application.getPackageName() + ": " + configuration);
        return instance;
    }

    public static synchronized GrowingIO getInstance() {
        if (instance == null) {
            instance = new GrowingIO(new Configuration());
        }
        return instance;
    }

    public void track(String eventName) {
        record(new Event(eventName, null));
    }

    public void track(String eventName, JSONObject attributes) {
        record(new Event(eventName, attributes));
    }

    private void record(Event event) {
        // Kept and logged only in this stub; GrowingIO sends tracked events to its servers.
        events.add(event);
        Log.d(TAG, "track " + event + " (channel " + configuration.channel + ")");
    }
}

// Stand-in for the measurement SDK's event store (not served): logs each event it is given and keeps it in a list.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class AnalyticsStore {
    /** One logged event: where it comes from, its name and a copy of its parameters. */
    static final class Event {
        final String origin;
        final String name;
        final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    /** Every logged event, oldest first. */
    final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

    void logEvent(String origin, String name, Bundle params) {
        events.add(new Event(origin, name, new Bundle(params)));
        Log.d("Measurement", "logEvent " + origin + " " + name + " " + params);
    }
}

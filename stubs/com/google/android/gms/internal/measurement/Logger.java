// Stand-in for the measurement SDK's logger (not served): writes each message, with the values given, to the Android
// log at the level asked for.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import java.util.Arrays;

final class Logger {
    private final Level info = new Level(Log.INFO);
    private final Level error = new Level(Log.ERROR);

    Level info() {
        return info;
    }

    Level error() {
        return error;
    }

    static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        void log(String message, Object... values) {
            Log.println(priority, "Measurement", values.length == 0 ? message : message + " " + Arrays.toString(values));
        }
    }
}

// Stand-in for the measurement SDK's settings (not served): the engagement and session settings it keeps in the
// app's shared preferences, each with its default.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

final class SettingsStore {
    private final SharedPreferences prefs;
    /** How long after the last recorded engagement a resume starts a new session. */
    final Setting<Long> sessionTimeout;
    final Setting<Long> lastEngagementTime;
    final Setting<Boolean> sessionEngaged;
    final Setting<Long> engagementTime;
    /** How long a new session runs before its first engagement is recorded. */
    final Setting<Long> engagementInterval;
    private final Setting<Long> lastBackgroundTime;

    SettingsStore(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        sessionTimeout = new Setting<>("session_timeout", 1800000L);
        lastEngagementTime = new Setting<>("last_engagement_time", 0L);
        sessionEngaged = new Setting<>("session_engaged", false);
        engagementTime = new Setting<>("engagement_time", 0L);
        engagementInterval = new Setting<>("engagement_interval", 10000L);
        lastBackgroundTime = new Setting<>("last_background_time", 0L);
    }

    void setLastBackgroundTime(long time) {
        lastBackgroundTime.set(time);
    }

    final class Setting<T> {
        private final String key;
        private final T defaultValue;

        Setting(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @SuppressWarnings("unchecked")
        T get() {
            Object value = prefs.getAll().get(key);
            return value == null ? defaultValue : (T) value;
        }

        void set(T value) {
            SharedPreferences.Editor editor = prefs.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putLong(key, (Long) value);
            }
            editor.apply();
        }
    }
}

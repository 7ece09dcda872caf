/*
 * Keeps a token together with the app version and the time it was stored, as a JSON string, and
 * decides when it must be fetched again. encode writes the three fields under "token",
 * "appVersion" and "timestamp", parse reads them back, and needsRefresh checks the stored time
 * against the clock and the stored version against the caller's.
 */
package com.google.firebase.iid;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

final class StoredToken {
    /**
     * A token older than seven days counts as stale.
     */
    private static final long REFRESH_PERIOD_MS = TimeUnit.DAYS.toMillis(7);
    final String token;
    private final String appVersion;
    private final long timestamp;

    private StoredToken(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /**
     * Null or empty input gives null, and so does JSON that lacks any of the three keys. A
     * non-JSON string is kept as a bare token with no version and timestamp 0, so needsRefresh always
     * reports it stale.
     */
    static StoredToken parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        if (!value.startsWith("{")) {
            return new StoredToken(value, null, 0);
        }
        try {
            JSONObject json = new JSONObject(value);
            // getString and getLong throw JSONException when a key is missing, which is caught
            // below and gives null.
            return new StoredToken(json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"));
        } catch (JSONException e) {
            String prefix = "Failed to parse token: ";
            String errorText = String.valueOf(e);
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(errorText).length() + 23);
            stringBuilder.append(prefix);
            stringBuilder.append(errorText);
            Log.w("FirebaseInstanceId", stringBuilder.toString());
            return null;
        }
    }

    /**
     * JSONObject.put with a null value removes the key, so a null appVersion is left out, and
     * parse then returns null for the encoded string.
     */
    static String encode(String token, String appVersion, long timestamp) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            String prefix = "Failed to encode token: ";
            String errorText = String.valueOf(e);
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(errorText).length() + 24);
            stringBuilder.append(prefix);
            stringBuilder.append(errorText);
            Log.w("FirebaseInstanceId", stringBuilder.toString());
            return null;
        }
    }

    final boolean needsRefresh(String appVersion) {
        // The token is stale when the current time is past timestamp plus seven days, or when the
        // version differs. Example: timestamp 0 is always stale. appVersion must be non-null
        // because equals is called on it, and a stored null version never matches.
        return System.currentTimeMillis() > this.timestamp + REFRESH_PERIOD_MS || !appVersion.equals(this.appVersion);
    }
}

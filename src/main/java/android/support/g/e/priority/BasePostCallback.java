/*
 * Handles a successful base-post response: it records server time and, on code 0, today's day and
 * success, and in every case clears the in-progress flags so the next post can run.
 */
package android.support.g.e.priority;

import org.json.JSONObject;

import android.support.analytics.storage.ProviderPreferences;
import android.support.g.e.advertising.NewUserCheck;
import com.android.volley.Response;

final class BasePostCallback implements Response.Listener<String> {
    final ProviderPreferences prefs;

    BasePostCallback(ProviderPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onResponse(String response) {
        handleResponse(response);
    }

    public void handleResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // The timestamp comes in seconds and is stored in milliseconds; the first server time
            // is set only once. A missing field throws into the catch, which still clears the
            // flags.
            long timestamp = json.getLong("timestamp");
            if (timestamp > 0) {
                if (AppConfig.getFirstServerTime() == 0) {
                    AppConfig.setFirstServerTime(1000L * timestamp);
                }
                AppConfig.setLastServerTime(1000L * timestamp);
            }

            if (json.getInt("code") == 0) {
                ProviderPreferences.getInstance(SdkInitializer.context).put("used_day_base", NewUserCheck.getDayOfYear());
                ProviderPreferences.getInstance(SdkInitializer.context).put("base_post_success", true);
            }

            prefs.put("is_base_posting_data", false);
            AppConfig.basePosting = false;
        } catch (Exception e) {
            prefs.put("is_base_posting_data", false);
            AppConfig.basePosting = false;
        }
    }
}

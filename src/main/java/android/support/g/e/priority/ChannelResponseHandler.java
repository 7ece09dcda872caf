package android.support.g.e.priority;

import org.json.JSONObject;

import android.support.analytics.storage.ProviderPreferences;
import android.support.analytics.storage.StringHolder;
import com.android.volley.Response;

final class ChannelResponseHandler implements Response.Listener<String> {

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // The server sends seconds; times are stored in milliseconds, e.g. 1700 becomes
            // 1700000.
            long timestamp = json.optLong("timestamp", 0L);
            if (timestamp > 0L) {
                // The first server time is set once; the last one is updated by every answer.
                if (AppConfig.getFirstServerTime() == 0L) {
                    AppConfig.setFirstServerTime(1000L * timestamp);
                }
                AppConfig.setLastServerTime(1000L * timestamp);
            }

            if (json.optInt("code", -1) == 0) {
                StringHolder channelHolder = AppConfig.parseChannelInfo(json);
                AppConfig.setChannel(channelHolder.getKey());
                AppConfig.setSubChannel(channelHolder.getValue());
            }
        } catch (Exception ignored) {
        }
        // Cleared after every answer, also a failed one, so a new channel post can start.
        ProviderPreferences.getInstance(SdkInitializer.context).put("key_is_posting_channel", false);
    }
}

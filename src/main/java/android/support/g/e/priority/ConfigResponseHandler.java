package android.support.g.e.priority;

import org.json.JSONObject;

import android.support.g.e.advertising.SignUtils;
import com.android.volley.Response;

final class ConfigResponseHandler implements Response.Listener<String> {
    final SdkInitListener listener;

    ConfigResponseHandler(SdkInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            long timestamp = json.optLong("timestamp", 0L);
            if (timestamp > 0L) {
                // Only the last server time is set here; the first one is left to the channel
                // answer.
                AppConfig.setLastServerTime(timestamp * 1000L);
            }

            // Code 0 is success; any other code, or none (-1), is a failure.
            if (json.optInt("code", -1) == 0) {
                String configData = SignUtils.decryptAes(json.getString("data"));
                listener.onConfigLoaded(ConfigHolder.getInstance().setConfig(configData));
            } else {
                listener.onConfigFailed();
            }
        } catch (Exception e) {
            // Bad JSON or a failed decrypt also counts as a failure.
            listener.onConfigFailed();
        }
    }
}

/*
 * When a channel post fails, schedules a resend 5 seconds later while retryCount is below 3, so
 * attempts 0 to 3 give at most four sends. After the last one it clears the in-progress flag so a
 * later attempt-0 post can go out.
 */
package android.support.g.e.priority;

import android.support.analytics.storage.ProviderPreferences;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ChannelPostCallback implements Response.ErrorListener {
    final int retryCount;
    final String channel;

    ChannelPostCallback(int retryCount, String channel) {
        this.retryCount = retryCount;
        this.channel = channel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (retryCount < 3) {
            AppConfig.handler.postDelayed(new ChannelRetryTask(this), 5000L);
        } else {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_is_posting_channel", false);
        }
    }
}

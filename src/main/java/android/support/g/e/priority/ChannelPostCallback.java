package android.support.g.e.priority;

import android.support.analytics.storage.ProviderPreferences;
import com.O000000o.O00000Oo.O000o000;
import com.O000000o.O00000Oo.O00O00Oo;

final class ChannelPostCallback implements O000o000 {
    final int retryCount;
    final String channel;

    ChannelPostCallback(int retryCount, String channel) {
        this.retryCount = retryCount;
        this.channel = channel;
    }

    @Override
    public void O000000o(O00O00Oo error) {
        if (retryCount < 3) {
            AppConfig.handler.postDelayed(new ChannelRetryTask(this), 5000L);
        } else {
            ProviderPreferences.getInstance(SdkInitializer.context).put("key_is_posting_channel", false);
        }
    }
}

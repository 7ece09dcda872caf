package android.support.g.e.priority;

import android.os.Handler;

import android.support.analytics.storage.ProviderPreferences;
import com.O000000o.O000000o.O000000o.O0000Oo0;

final class ReferrerCallback implements O0000Oo0 {
    final int retryCount;

    ReferrerCallback(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public void O000000o() {
        (new Handler()).postDelayed(new ReferrerRetryTask(this), 15000L);
    }

    @Override
    public void O000000o(int responseCode) {
        if (responseCode == 0) {
            try {
                String referrerUrl = AppConfig.referrerClient.O00000Oo().O000000o();
                ProviderPreferences.getInstance(SdkInitializer.context).put("key_referrer_20190225", referrerUrl);
                (new Thread(new ReferrerPostTask(this, referrerUrl))).start();
            } catch (Exception ignored) {
            }
            AppConfig.referrerClient.O000000o();
        } else {
            (new Handler()).postDelayed(new ReferrerRetryDelayTask(this), 15000L);
        }
    }
}

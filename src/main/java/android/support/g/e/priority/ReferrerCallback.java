/*
 * Receives the install-referrer result for one attempt. On code 0 it stores the referrer, sends it
 * as the channel on a new thread and ends the connection. On any other code, or on disconnect, it
 * schedules the next attempt 15 seconds later, within fetchReferrer's limit of attempt 3.
 */
package android.support.g.e.priority;

import android.os.Handler;

import android.support.analytics.storage.ProviderPreferences;
import com.android.installreferrer.api.InstallReferrerStateListener;

final class ReferrerCallback implements InstallReferrerStateListener {
    final int retryCount;

    ReferrerCallback(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        (new Handler()).postDelayed(new ReferrerRetryTask(this), 15000L);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == 0) {
            try {
                // If reading the referrer throws, nothing is stored, so a later fetchReferrer can
                // try again; the connection is still ended.
                String referrerUrl = AppConfig.referrerClient.getInstallReferrer().getInstallReferrer();
                ProviderPreferences.getInstance(SdkInitializer.context).put("key_referrer_20190225", referrerUrl);
                (new Thread(new ReferrerPostTask(this, referrerUrl))).start();
            } catch (Exception ignored) {
            }
            AppConfig.referrerClient.endConnection();
        } else {
            (new Handler()).postDelayed(new ReferrerRetryDelayTask(this), 15000L);
        }
    }
}

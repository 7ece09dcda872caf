/*
 * After the referrer service disconnects, retries with the count one higher; fetchReferrer stops
 * at 3.
 */
package android.support.g.e.priority;

class ReferrerRetryTask implements Runnable {
    final ReferrerCallback callback;

    ReferrerRetryTask(ReferrerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AppConfig.retryReferrer(callback.retryCount + 1);
    }
}

/*
 * After a setup code other than OK, retries the referrer connection with the count one higher;
 * fetchReferrer stops at 3.
 */
package android.support.g.e.priority;

class ReferrerRetryDelayTask implements Runnable {
    final ReferrerCallback callback;

    ReferrerRetryDelayTask(ReferrerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AppConfig.retryReferrer(callback.retryCount + 1);
    }
}

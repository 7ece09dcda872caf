/*
 * Sleeps one second on its own thread, then sends the referrer string as the channel code at
 * attempt 0, subject to postChannel's in-progress flag.
 */
package android.support.g.e.priority;

import android.os.SystemClock;

class ReferrerPostTask implements Runnable {
    final ReferrerCallback callback;
    final String referrer;

    ReferrerPostTask(ReferrerCallback callback, String referrer) {
        this.callback = callback;
        this.referrer = referrer;
    }

    @Override
    public void run() {
        SystemClock.sleep(1000L);
        AppConfig.postChannel(referrer, 0);
    }
}

/*
 * Resends the same channel code with the count one higher; postChannel lets nonzero counts past
 * its in-progress flag.
 */
package android.support.g.e.priority;

class ChannelRetryTask implements Runnable {
    final ChannelPostCallback callback;

    ChannelRetryTask(ChannelPostCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AppConfig.postChannel(callback.channel, callback.retryCount + 1);
    }
}

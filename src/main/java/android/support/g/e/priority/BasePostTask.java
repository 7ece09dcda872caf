/*
 * Runs postBaseData off the calling thread; postBaseIfNewDay starts it.
 */
package android.support.g.e.priority;

final class BasePostTask implements Runnable {
    @Override
    public void run() {
        AppConfig.postBaseData();
    }
}

/*
 * Posted by scheduleRetry; runs a forced fetch that skips the cache-age check.
 */
package android.support.g.e.priority;

class PriorityRefreshTask implements Runnable {
    final PriorityManager manager;

    PriorityRefreshTask(PriorityManager managerRef) {
        this.manager = managerRef;
    }

    @Override
    public void run() {
        manager.fetchPriorityData(true);
    }
}

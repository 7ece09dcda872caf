/*
 * Queues report blocks and delivers them one at a time on the worker thread, saving the queue to a
 * block file after each pass. A pass begins in startTransmit, which posts sendNext. Each sendNext
 * hands the next unmarked block to the subclass's sendReport. The pass moves on only when markSent
 * or finishReport is called, since each posts another sendNext. When no block is left or the
 * network is down, handleTransmitDone prunes finished blocks, saves the rest and, if any remain,
 * schedules a retry with a doubling delay. The reports list and sendIndex are shared by all these
 * calls under the instance lock.
 */
package com.flurry.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ReportSender {
    private static final String TAG = "ReportSender";
    /**
     * This is the starting retry delay; a pass that ends paused or with an empty queue resets the
     * current delay to it.
     */
    protected static long initialBackoffMs = 10000;
    protected long currentBackoffMs;
    public final EventListener networkListener = new ReportSenderNetworkListener(this);
    public boolean paused;
    private final BlockFile store;
    /**
     * This is -1 while no pass runs; otherwise it is the index of the next queued report that
     * sendNext will examine.
     */
    private int sendIndex;
    private final int maxReports = Integer.MAX_VALUE;
    final List reports = new ArrayList();
    public final Runnable retryRunnable = new RetryRunnable(this);

    public ReportSender() {
        WeakListenerRegistry.getInstance().bind("com.flurry.android.sdk.NetworkStateEvent", this.networkListener);
        this.store = createStore();
        this.currentBackoffMs = initialBackoffMs;
        this.sendIndex = -1;
        FlurryCore.getInstance().postOnWorker(new RetryStartTask(this));
    }

    /**
     * Static entry point that lets the helper tasks reach the private startTransmit.
     */
    static void triggerTransmit(ReportSender sender) {
        sender.startTransmit();
    }

    protected abstract BlockFile createStore();

    protected abstract void sendReport(BaseBlock baseBlock);

    private synchronized void startTransmit() {
        if (this.paused) {
            return;
        }
        if (this.sendIndex >= 0) {
            FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Transmit is in progress");
            return;
        }
        // Pruning first means a queue holding only finished reports ends here, resetting the
        // backoff without sending anything.
        removeFinishedReports();
        if (this.reports.isEmpty()) {
            this.currentBackoffMs = initialBackoffMs;
            this.sendIndex = -1;
        } else {
            this.sendIndex = 0;
            FlurryCore.getInstance().postOnWorker(new SendNextTask(this));
        }
    }

    final synchronized void sendNext() {
        IOUtils.checkWorkerThread();
        BaseBlock baseBlock = null;
        // When offline, baseBlock stays null, so the pass ends at once and any remaining reports
        // are retried after the backoff.
        if (NetworkManager.getInstance().networkAvailable) {
            while (true) {
                if (this.sendIndex >= this.reports.size()) {
                    break;
                }
                BaseBlock candidate = (BaseBlock) this.reports.get(this.sendIndex);
                this.sendIndex++;
                // Blocks already marked by markSent are skipped: with three queued and the first
                // marked, sendIndex goes from 0 to 2 and the second block is sent.
                if (!candidate.inProgress) {
                    baseBlock = candidate;
                    break;
                }
            }
        } else {
            FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Network is not available, aborting transmission");
        }
        if (baseBlock == null) {
            handleTransmitDone();
        } else {
            sendReport(baseBlock);
        }
    }

    // Drops reports that were sent, ran out of attempts or expired; the rest stay queued.
    private synchronized void removeFinishedReports() {
        Iterator it = this.reports.iterator();
        while (it.hasNext()) {
            BaseBlock baseBlock = (BaseBlock) it.next();
            if (baseBlock.inProgress) {
                FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Url transmitted - " + baseBlock.key + " Attempts: " + baseBlock.retryCount);
            } else if (baseBlock.retryCount > baseBlock.maxAttempts) {
                FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Exceeded max no of attempts - " + baseBlock.key + " Attempts: " + baseBlock.retryCount);
            } else if (System.currentTimeMillis() > baseBlock.timestamp && baseBlock.retryCount > 0) {
                FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Expired: Time expired - " + baseBlock.key + " Attempts: " + baseBlock.retryCount);
            } else {
                continue;
            }
            it.remove();
        }
    }

    private synchronized void handleTransmitDone() {
        removeFinishedReports();
        saveReports(this.reports);
        if (this.paused) {
            FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Reporter paused");
            this.currentBackoffMs = initialBackoffMs;
        } else if (this.reports.isEmpty()) {
            FlurryLogger.logWithLevel(Log.DEBUG, TAG, "All reports sent successfully");
            this.currentBackoffMs = initialBackoffMs;
        } else {
            // Doubles the delay on each pass that leaves reports behind (10000, then 20000, then
            // 40000 ms) until a pass ends paused or empty.
            this.currentBackoffMs <<= 1;
            FlurryLogger.logWithLevel(Log.DEBUG, TAG, "One or more reports failed to send, backing off: " + this.currentBackoffMs + "ms");
            FlurryCore.getInstance().postDelayedOnWorker(this.retryRunnable, this.currentBackoffMs);
        }
        // Resetting the index lets the next startTransmit begin a new pass.
        this.sendIndex = -1;
    }

    protected synchronized void loadStoredReports(List list) {
        IOUtils.checkWorkerThread();
        List stored = (List) this.store.read();
        if (stored != null) {
            list.addAll(stored);
        }
    }

    public final synchronized void addReport(BaseBlock baseBlock) {
        if (baseBlock != null) {
            this.reports.add(baseBlock);
            FlurryCore.getInstance().postOnWorker(new ReportStartTask(this));
        }
    }

    protected synchronized void saveReports(List list) {
        IOUtils.checkWorkerThread();
        // Writes a copy, so the store gets a fixed list while the live queue keeps changing.
        List snapshot = new ArrayList(list);
        this.store.write(snapshot);
    }

    public final synchronized void finishReport(BaseBlock baseBlock) {
        // Counts a failed attempt; removeFinishedReports later drops the block once the count
        // exceeds maxAttempts, or once its timestamp has passed after at least one attempt.
        baseBlock.incrementRetry();
        FlurryCore.getInstance().postOnWorker(new SendNextTask(this));
    }

    public final synchronized void markSent(BaseBlock baseBlock) {
        baseBlock.inProgress = true;
        FlurryCore.getInstance().postOnWorker(new SendNextTask(this));
    }
}

// Stand-in for the Mobile Ads SDK's thread pool (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdWorkers {
    public static final ExecutorService POOL = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "AdWorker");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task on the pool; the future gives its result. */
    public static ListenableFuture submit(Callable task) {
        SettableFuture future = new SettableFuture();
        POOL.execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable e) {
                future.setException(e);
            }
        });
        return future;
    }
}

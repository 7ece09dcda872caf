// Stand-in for the Mobile Ads SDK's thread pool (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class s {
    public static final ExecutorService O000000o = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "AdWorker");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the task on the pool; the future gives its result. */
    public static dl O000000o(Callable task) {
        dw future = new dw();
        O000000o.execute(() -> {
            try {
                future.O00000Oo(task.call());
            } catch (Throwable e) {
                future.O000000o(e);
            }
        });
        return future;
    }
}

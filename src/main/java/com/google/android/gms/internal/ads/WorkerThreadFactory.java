/*
 * Creates worker threads named "AdWorker(SCION_TASK_EXECUTOR) #n", numbered from 1 in creation
 * order; the constructor argument is not used.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class WorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger(1);

    WorkerThreadFactory(ExecutorHost executorHost) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getAndIncrement keeps numbers distinct under concurrent calls: the first thread gets #1,
        // the next #2.
        int num = this.threadCount.getAndIncrement();
        StringBuilder stringBuilder = new StringBuilder(42);
        stringBuilder.append("AdWorker(SCION_TASK_EXECUTOR) #").append(num);
        return new Thread(runnable, stringBuilder.toString());
    }
}

/*
 * Lazily created singleton executor whose waiting runnables are ordered by
 * RunnablePriorityComparator, so lower priority numbers leave the queue first.
 */
package com.flurry.sdk;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool that runs queued tasks in priority order.
 */
public final class PriorityThreadPool extends KeyedExecutor {
    private static PriorityThreadPool instance;

    protected PriorityThreadPool() {
        // 11 is only the initial capacity, because a PriorityBlockingQueue grows as needed.
        super(PriorityThreadPool.class.getName(), TimeUnit.MILLISECONDS,
            new PriorityBlockingQueue<Runnable>(11, new RunnablePriorityComparator()));
    }

    public static synchronized PriorityThreadPool getInstance() {
        if (instance == null) {
            instance = new PriorityThreadPool();
        }

        return instance;
    }
}

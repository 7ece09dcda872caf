/*
 * Runs CancellableTasks on a thread pool and indexes them by a caller-supplied key, so that every
 * task under one key can be cancelled together. submitTask records the key-task link in two maps
 * before handing the task to the pool. Cancelling a task removes its future, unlinks it, cancels
 * the future with interruption and then runs AfterExecuteTask for it. Methods that touch the maps
 * are synchronized on the executor, and futuresByTask also has its own lock because it is
 * package-visible.
 */
package com.flurry.sdk;

import android.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class KeyedExecutor {
    static final String TAG = "KeyedExecutor";
    private final ThreadPoolExecutor executor;
    /**
     * Maps each task to the Future the pool gave it; every access in this class locks the map
     * itself.
     */
    final HashMap<Runnable, Future> futuresByTask = new HashMap();
    private final HashMap<Runnable, Object> keyByTask = new HashMap();
    private final ListMultiMap<Object, CancellableTask> tasksByKey = new ListMultiMap();

    public KeyedExecutor(String name, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        this.executor = new TrackingThreadPool(this, timeUnit, blockingQueue);
        this.executor.setRejectedExecutionHandler(new TrackingDiscardPolicy(this));
        this.executor.setThreadFactory(new NamedThreadFactory(name));
    }

    /* Gets the task behind a runnable handed to the pool, or null if it is of an unknown kind. */
    static CancellableTask unwrapTask(Runnable runnable) {
        if (runnable instanceof TrackedFuture) {
            runnable = ((TrackedFuture) runnable).getTask();
        } else if (!(runnable instanceof CancellableTask)) {
            FlurryLogger.logWithLevel(Log.ERROR, TAG, "Unknown runnable class: " + runnable.getClass().getName());
            return null;
        }
        return (CancellableTask) runnable;
    }

    private synchronized void detachTask(CancellableTask cancellableTask) {
        unlinkTask(this.keyByTask.get(cancellableTask), cancellableTask);
    }

    /**
     * Package-level entry point that lets other classes unlink a task from its key.
     */
    static void detach(KeyedExecutor keyedExecutor, CancellableTask cancellableTask) {
        keyedExecutor.detachTask(cancellableTask);
    }

    private synchronized void cancelTask(CancellableTask cancellableTask) {
        if (cancellableTask == null) {
            return;
        }
        Future future;
        // This map gets its own lock in addition to the executor's lock.
        synchronized (this.futuresByTask) {
            future = this.futuresByTask.remove(cancellableTask);
        }
        detachTask(cancellableTask);
        if (future != null) {
            future.cancel(true);
        }
        // AfterExecuteTask runs directly on the calling thread for every cancelled task, whether
        // or not a future was found.
        new AfterExecuteTask(this, cancellableTask).run();
    }

    private synchronized void unlinkTask(Object key, CancellableTask cancellableTask) {
        this.tasksByKey.removeValue(key, cancellableTask);
        this.keyByTask.remove(cancellableTask);
    }

    private synchronized void linkTask(Object key, CancellableTask cancellableTask) {
        this.tasksByKey.addValue(key, cancellableTask);
        this.keyByTask.put(cancellableTask, key);
    }

    public final synchronized void cancelByKey(Object key) {
        if (key == null) {
            return;
        }
        // The key's tasks are copied into a set first, because cancelTask removes entries from
        // that same list during the loop; the HashSet also drops duplicates.
        Collection<CancellableTask> tasks = new HashSet();
        tasks.addAll(this.tasksByKey.getValues(key));
        for (CancellableTask cancellableTask : tasks) {
            cancelTask(cancellableTask);
        }
    }

    public final synchronized void submitTask(Object key, CancellableTask cancellableTask) {
        // A null key or task is silently ignored, and nothing is submitted.
        if (key != null) {
            if (cancellableTask != null) {
                linkTask(key, cancellableTask);
                this.executor.submit(cancellableTask);
            }
        }
    }
}

/*
 * Orders runnables by their task's numeric priority in ascending order, so a smaller number sorts
 * earlier and anything without a readable priority sorts last.
 */
package com.flurry.sdk;

import android.util.Log;

import java.util.Comparator;

/**
 * Comparator used to prioritize the execution of runnable objects in a thread pool.
 */
public class RunnablePriorityComparator implements Comparator {
    private static final String TAG = "RunnablePriorityComparator";

    /**
     * A TrackedFuture is unwrapped to its task. A null runnable, a null task or an unknown class
     * maps to Integer.MAX_VALUE, and the unknown class is also logged as an error.
     */
    private static int getPriority(Runnable r) {
        if (r == null) {
            return Integer.MAX_VALUE;
        }
        if (r instanceof TrackedFuture) {
            CancellableTask task = (CancellableTask) ((TrackedFuture) r).getTask();
            if (task == null) {
                return Integer.MAX_VALUE;
            }
            return task.priority;
        } else if (r instanceof CancellableTask) {
            return ((CancellableTask) r).priority;
        }

        FlurryLogger.logWithLevel(Log.ERROR,TAG,"Unknown runnable class: " + r.getClass().getName());
        return Integer.MAX_VALUE;
    }

    /**
     * Compare the priorities of two Runnable objects.
     */
    @Override
    public int compare(Object o1, Object o2) {
        final int p1 = getPriority((Runnable)o1);
        final int p2 = getPriority((Runnable)o2);

        // Comparing instead of subtracting keeps the sign right at the extremes: -5 minus
        // Integer.MAX_VALUE would wrap to a positive number.
        if (p1 < p2) {
            return -1;
        }
        if (p1 > p2) {
            return 1;
        }

        return 0;
    }
}

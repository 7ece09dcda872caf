// Stand-in for the Mobile Ads SDK's future utilities (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class da {
    /** A future done with the value. */
    public static dl O000000o(Object value) {
        dw future = new dw();
        future.O00000Oo(value);
        return future;
    }

    /** A future failed with the error. */
    public static dl O000000o(Throwable error) {
        dw future = new dw();
        future.O000000o(error);
        return future;
    }

    /** The future of the step's future once the source is done. */
    public static dl O000000o(dl source, cv step, Executor executor) {
        dw result = new dw();
        source.O000000o(() -> {
            try {
                dl next = step.O000000o(source.get());
                next.O000000o(() -> pass(next, result), dr.O00000Oo);
            } catch (Throwable e) {
                result.O000000o(cause(e));
            }
        }, executor);
        return result;
    }

    /** The step's result of the source's value. */
    public static dl O000000o(dl source, cw step, Executor executor) {
        dw result = new dw();
        source.O000000o(() -> {
            try {
                result.O00000Oo(step.O000000o(source.get()));
            } catch (Throwable e) {
                result.O000000o(cause(e));
            }
        }, executor);
        return result;
    }

    /** The source, failed with a TimeoutException if it is not done in time. */
    public static dl O000000o(dl source, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        dw result = new dw();
        source.O000000o(() -> pass(source, result), dr.O00000Oo);
        scheduler.schedule(() -> result.O000000o(new TimeoutException()), timeout, unit);
        return result;
    }

    /** Runs the listener once the source is done. */
    public static void O000000o(dl source, Runnable listener, Executor executor) {
        source.O000000o(listener, executor);
    }

    private static void pass(dl from, dw to) {
        try {
            to.O00000Oo(from.get());
        } catch (Throwable e) {
            to.O000000o(cause(e));
        }
    }

    private static Throwable cause(Throwable e) {
        return e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e;
    }
}

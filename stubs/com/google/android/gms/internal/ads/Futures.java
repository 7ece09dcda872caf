// Stand-in for the Mobile Ads SDK's future utilities (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Futures {
    /** A future done with the value. */
    public static ListenableFuture immediateFuture(Object value) {
        SettableFuture future = new SettableFuture();
        future.set(value);
        return future;
    }

    /** A future failed with the error. */
    public static ListenableFuture immediateFailedFuture(Throwable error) {
        SettableFuture future = new SettableFuture();
        future.setException(error);
        return future;
    }

    /** The future of the step's future once the source is done. */
    public static ListenableFuture transformAsync(ListenableFuture source, AsyncStep step, Executor executor) {
        SettableFuture result = new SettableFuture();
        source.addListener(() -> {
            try {
                ListenableFuture next = step.apply(source.get());
                next.addListener(() -> pass(next, result), AdExecutors.DIRECT);
            } catch (Throwable e) {
                result.setException(cause(e));
            }
        }, executor);
        return result;
    }

    /** The step's result of the source's value. */
    public static ListenableFuture transform(ListenableFuture source, Step step, Executor executor) {
        SettableFuture result = new SettableFuture();
        source.addListener(() -> {
            try {
                result.set(step.apply(source.get()));
            } catch (Throwable e) {
                result.setException(cause(e));
            }
        }, executor);
        return result;
    }

    /** The source, failed with a TimeoutException if it is not done in time. */
    public static ListenableFuture withTimeout(ListenableFuture source, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        SettableFuture result = new SettableFuture();
        source.addListener(() -> pass(source, result), AdExecutors.DIRECT);
        scheduler.schedule(() -> result.setException(new TimeoutException()), timeout, unit);
        return result;
    }

    /** Runs the listener once the source is done. */
    public static void addListener(ListenableFuture source, Runnable listener, Executor executor) {
        source.addListener(listener, executor);
    }

    private static void pass(ListenableFuture from, SettableFuture to) {
        try {
            to.set(from.get());
        } catch (Throwable e) {
            to.setException(cause(e));
        }
    }

    private static Throwable cause(Throwable e) {
        return e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e;
    }
}

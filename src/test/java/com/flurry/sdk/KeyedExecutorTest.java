package com.flurry.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class KeyedExecutorTest {

    /**
     * Counts runs and cancels. safeRun blocks on the shared release latch for up to 5 s, so one
     * task can keep the executor busy while others wait in the queue.
     */
    static final class CountingTask extends CancellableTask {
        final AtomicInteger ran = new AtomicInteger();
        final AtomicInteger cancelled = new AtomicInteger();
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch done = new CountDownLatch(1);
        final CountDownLatch release;

        CountingTask(CountDownLatch release) {
            this.release = release;
        }

        @Override
        public void safeRun() {
            started.countDown();
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            ran.incrementAndGet();
            done.countDown();
        }

        @Override
        public void cancel() {
            cancelled.incrementAndGet();
        }
    }

    @Test
    public void cancelByKeyDropsOnlyThatKeysQueuedTasks() throws InterruptedException {
        KeyedExecutor executor = new KeyedExecutor("test", TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        CountDownLatch release = new CountDownLatch(1);
        CountingTask blocker = new CountingTask(release);
        CountingTask first = new CountingTask(release);
        CountingTask second = new CountingTask(release);
        executor.submitTask("keep", blocker);
        // The blocker must be running before the other two are submitted, so they are still queued
        // when the cancel comes.
        assertTrue(blocker.started.await(5, TimeUnit.SECONDS));
        executor.submitTask("drop", first);
        executor.submitTask("drop", second);

        // Tasks cancelled while queued get cancel() once each and never run.
        executor.cancelByKey("drop");
        release.countDown();
        assertTrue(blocker.done.await(5, TimeUnit.SECONDS));

        CountingTask later = new CountingTask(release);
        // The key stays usable after cancelByKey, so a later task under it still runs.
        executor.submitTask("drop", later);
        assertTrue(later.done.await(5, TimeUnit.SECONDS));
        assertEquals(1, first.cancelled.get());
        assertEquals(1, second.cancelled.get());
        assertEquals(0, first.ran.get() + second.ran.get());
        // A task already running under another key is not cancelled.
        assertEquals(0, blocker.cancelled.get());
    }
}

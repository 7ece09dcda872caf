package com.flurry.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.calnebex.volume_booster.util.FlurryInitializer;
import com.flurry.stub.ReportReceiver;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A run with a key: sessions become report blocks, stored and sent to the stand-in receiver. */
@RunWith(RobolectricTestRunner.class)
public class ReportSendingTest {
    private Application app;
    private ReportReceiver receiver;
    private Thread.UncaughtExceptionHandler handlerBefore;
    /**
     * A one-element array lets the lambda in setUp write to it. The value -1 means the earlier
     * handler was never reached.
     */
    private final int[] blocksWhenPassedOn = {-1};

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        receiver = new ReportReceiver();
        handlerBefore = Thread.getDefaultUncaughtExceptionHandler();
        // This is set before initFlurry, so it is the earlier handler that Flurry's handler passes
        // to. It records how many blocks were on disk at that moment.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> blocksWhenPassedOn[0] = storedBlocks());
        // This must be set before initFlurry so the reports are posted to this test's receiver.
        AgentSettings.getInstance().setValue("ReportUrl", receiver.getUrl());
        FlurryInitializer.initFlurry(app, "TESTKEY");
        drainWorker();
    }

    @After
    public void tearDown() throws Exception {
        receiver.stop();
        // AgentSettings is a shared singleton, so the URL of this stopped receiver must not reach
        // later tests.
        AgentSettings.getInstance().setValue("ReportUrl", null);
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
        // This run's listeners must not hear the next test's events.
        WeakListenerRegistry.getInstance().unregister(SessionManager.getSessionController().activityListener);
        WeakListenerRegistry.getInstance().unregister(AnalyticsReporter.getInstance().networkListener);
        // Clearing the private static singleton by reflection lets the next test's initFlurry
        // build a fresh core.
        Field instance = FlurryCore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Waits until the worker has run what is queued, and what that queued in turn. */
    private static void drainWorker() throws InterruptedException {
        // Each round waits for one marker task behind the queued work, so chains of follow-on
        // tasks up to four deep have run.
        for (int i = 0; i < 4; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            FlurryCore.getInstance().postOnWorker(latch::countDown);
            assertTrue(latch.await(5, TimeUnit.SECONDS));
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to 30 s, then asserts once more so a timeout fails on the
        // condition.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private int storedBlocks() {
        // Stored blocks are files with this prefix in the app's files directory. A null listing
        // counts as zero.
        File[] files = app.getFilesDir().listFiles((dir, name) -> name.startsWith(".yflurrydatasenderblock."));
        return files == null ? 0 : files.length;
    }

    /** An activity comes and goes; ContinueSessionMillis later the session's report is stored. */
    private void runSession() throws InterruptedException {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        drainWorker();
        activity.pause().stop();
        drainWorker();
        // Moving the main looper 10 s forward matches the 10000 ms ContinueSessionMillis default,
        // so the paused session ends and its report is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        drainWorker();
    }

    @Test
    public void sessionReportReachesTheReceiverAndIsDeletedAfter200() throws Exception {
        runSession();
        await(() -> receiver.getReceived().size() == 1);
        String report = new String(receiver.getReceived().get(0), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("\"apiKey\":\"TESTKEY\""));
        await(() -> storedBlocks() == 0);
        assertTrue(SessionManager.getSessionController().sessionReady);
    }

    @Test
    public void unansweredReportIsKeptAndResentWhenTheNetworkReturns() throws Exception {
        // With status -1 the post gets no answer, so the block stays stored.
        receiver.setStatus(-1);
        runSession();
        await(() -> receiver.getReceived().size() >= 1);
        // Counting the stored blocks only makes sense once no block is still being sent.
        await(() -> AnalyticsReporter.getInstance().inProgressBlocks.isEmpty());
        drainWorker();
        assertEquals(1, storedBlocks());
        // This is taken before the network returns, so any later post is a resend.
        int attempts = receiver.getReceived().size();

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Reporting no network first makes the next broadcast a return of the network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NetworkManager.getInstance().networkAvailable);
        receiver.setStatus(200);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        await(() -> receiver.getReceived().size() > attempts);
        await(() -> storedBlocks() == 0);
    }

    /** The uncaught exception is in a stored report before the earlier handler gets it. */
    @Test
    public void uncaughtExceptionIsRecordedBeforeItIsPassedOn() throws Exception {
        receiver.setStatus(-1);
        // The default handler is now the one installed by initFlurry.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // Exactly one block was already on disk when the earlier handler ran.
        assertEquals(1, blocksWhenPassedOn[0]);
        await(() -> receiver.getReceived().size() >= 1);
        String report = new String(receiver.getReceived().get(0), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("uncaught:java.lang.IllegalStateException"));
    }
}

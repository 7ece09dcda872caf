package com.google.android.gms.common.api.internal;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ClientBuilder;
import com.google.android.gms.common.api.AnyClient;
import com.google.android.gms.common.api.ApiDescriptor;
import com.google.android.gms.common.api.ApiAvailabilityException;
import com.google.android.gms.common.api.O000OOOo;
import com.google.android.gms.common.api.ConnectionListener;
import com.google.android.gms.common.api.ConnectionFailedListener;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.O0000Oo0;
import com.google.android.gms.signin.internal.SignInServiceClient;
import com.google.android.gms.stub.PlayServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * GoogleApiManager queues a call for an API, connects the API's client to Play services, runs the
 * call, fails it when the client cannot connect, and disconnects the client once it is idle.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleApiManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PlayServices playServices;

    /** The sign-in service as an API with no sign-in of its own; its call clears a session. */
    private final ApiDescriptor signInApi = new ApiDescriptor("SignIn.API", new ClientBuilder() {
        @Override
        public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionListener connected, ConnectionFailedListener failed) {
            return new SignInServiceClient(context, looper, false, settings, (Bundle) null, connected, failed);
        }
    });
    private final FeatureTask clearSession = new FeatureTask() {
        @Override
        protected void execute(AnyClient client, TaskCompletionSource result) {
            try {
                ((O0000Oo0) ((SignInServiceClient) client).getService()).clearAccountFromSessionStore(7);
                result.setResult("cleared");
            } catch (RemoteException e) {
                // A remote failure completes the task with an exception instead of leaving it
                // pending.
                result.setException(e);
            }
        }
    };

    /** A call that needs a feature the stand-in's service does not offer; counts each check of it. */
    private static FeatureTask needingAMissingFeature(boolean mayWait, AtomicInteger checks) {
        // mayWait decides whether the call waits for the feature or fails at once; the tests below
        // cover both.
        return new FeatureTask(new Feature[]{new Feature("missing_feature", 1L)}, mayWait) {
            @Override
            public boolean isEnabled() {
                // The check is counted before delegating, so every check is counted whatever it
                // returns.
                checks.incrementAndGet();
                return super.isEnabled();
            }

            @Override
            protected void execute(AnyClient client, TaskCompletionSource result) {
                result.setResult("ran");
            }
        };
    }

    @Before
    public void setUp() throws Exception {
        // This must run before install, so that no manager holding an earlier test's Application
        // serves this test.
        PlayServicesStandIn.forgetClients();
        playServices = PlayServicesStandIn.install(app, 12451000);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // The limit is 30 s of wall-clock time; the assertion after the loop turns a timeout into
        // a failure instead of a hang.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // The paused main looper runs posted work only when idled, and the sleep lets other
            // threads move on.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aQueuedCallRunsOnTheConnectedClientWhichDisconnectsWhenIdle() throws Exception {
        O000OOOo api = new O000OOOo(app, signInApi, null);
        final Task task = api.doRead(clearSession);
        await(task::isComplete);
        assertEquals("cleared", task.getResult());
        // The log shows the order: the service is fetched once, with id 44 and the calling
        // package, before the call runs.
        assertEquals("[getService 44 " + app.getPackageName() + ", clearAccountFromSessionStore 7]", playServices.requests.toString());

        final ApiConnectionManager connection = (ApiConnectionManager) GoogleApiManager.getInstance(app).apiInstances.get(api.getClientKey());
        // The client stays connected after the call completes; only the idle check disconnects it.
        assertTrue(connection.getClient().isConnected());
        // The idle check runs on the manager's thread once its delay (at most 5 minutes) has passed.
        await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(6));
            return !connection.getClient().isConnected();
        });
        // Exactly one binding is released, because the service fetch and the call share it.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void aCallFailsWithAStatusWhenPlayServicesCannotBeBound() throws Exception {
        // The sign-in action cannot be bound, so the client never connects and the queued call
        // fails instead of waiting.
        shadowOf(app).declareActionUnbindable(PlayServices.SIGN_IN_ACTION);
        Task task = new O000OOOo(app, signInApi, null).doRead(clearSession);
        await(task::isComplete);
        assertFalse(task.isSuccessful());
        // The message puts the status code first and names the API by its descriptor name.
        assertEquals(17, ((ApiException) task.getException()).getStatusCode());
        assertEquals("17: API: SignIn.API is not available on this device.", task.getException().getMessage());
    }

    @Test
    public void aCallWaitingForAMissingFeatureIsCheckedAgainUntilItTimesOut() throws Exception {
        AtomicInteger checks = new AtomicInteger();
        Task task = new O000OOOo(app, signInApi, null).doRead(needingAMissingFeature(true, checks));
        // The first check happens as soon as the client connects, without moving the clock.
        await(() -> checks.get() == 1);
        // The retry comes after 5 s; the call fails only at the 2-minute timeout.
        await(() -> {
            // The clock moves in 1 s steps, so the retry at 5 s shows up long before the 2-minute
            // timeout.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            return checks.get() >= 2;
        });
        // The retry did not fail the call: it stays pending until the timeout.
        assertFalse(task.isComplete());
        await(() -> {
            // Steps of 10 s reach the 2-minute timeout in about a dozen passes.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
            return task.isComplete();
        });
        // A timed-out wait ends with the same exception type as a call that may not wait.
        assertTrue(task.getException() instanceof UnsupportedApiCallException);
    }

    @Test
    public void aCallThatCannotWaitForAMissingFeatureFailsAndLeavesTheQueue() throws Exception {
        AtomicInteger checks = new AtomicInteger();
        O000OOOo api = new O000OOOo(app, signInApi, null);
        // With mayWait false the feature is checked once and the call fails at once.
        Task failed = api.doRead(needingAMissingFeature(false, checks));
        await(failed::isComplete);
        assertTrue(failed.getException() instanceof UnsupportedApiCallException);
        // The connection for this key is still there after the failure, because it is looked up
        // afterwards and used.
        final ApiConnectionManager connection = (ApiConnectionManager) GoogleApiManager.getInstance(app).apiInstances.get(api.getClientKey());
        await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(6));
            return !connection.getClient().isConnected();
        });
        // The next call connects again and runs what is queued.
        Task next = api.doRead(clearSession);
        await(next::isComplete);
        assertEquals("cleared", next.getResult());
        // The count is still 1: the failed call left the queue, so connecting again never checks
        // it.
        assertEquals(1, checks.get());
    }

    @Test
    public void aBatchAnswersEveryKeyAfterAnUnknownOne() throws Exception {
        // The two keys share one descriptor and differ only by "a" and "b"; no call was made for
        // either.
        ConnectionBatch batch = new ConnectionBatch(Arrays.asList(new ApiKey(signInApi, "a"), new ApiKey(signInApi, "b")));
        GoogleApiManager manager = GoogleApiManager.getInstance(app);
        // The batch is posted straight to the manager's handler, so it is handled on that thread
        // like any other message.
        manager.handler.sendMessage(manager.handler.obtainMessage(2, batch));
        await(batch.getTask()::isComplete);
        // The batch completes with an exception instead of waiting forever on a key it cannot
        // answer.
        assertTrue(batch.getTask().getException() instanceof ApiAvailabilityException);
    }

    @Test
    public void aListenerTaskCancelsThroughItsHolder() {
        ApiTask listenerTask = new ApiTask(new ObjectHolder()) {
            @Override
            protected void execute(AnyClient client, TaskCompletionSource listener) {
            }
        };
        // The test passes if cancelling through the ObjectHolder, with no client involved, does
        // not throw.
        listenerTask.cancel();
    }
}

package com.google.firebase.iid;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.stub.PlayServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * InstanceIdRpc sends its register request to Play services and returns the answer, or TIMEOUT when
 * none comes; StoredToken keeps the token with the app version and the time it was issued.
 */
@RunWith(RobolectricTestRunner.class)
public class InstanceIdTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PlayServices playServices;
    private InstanceIdRpc rpc;

    @Before
    public void setUp() {
        // The version passed here decides how Play services answers. The newer-messenger test
        // installs a different one.
        playServices = PlayServicesStandIn.install(app, 11000000);
        rpc = new InstanceIdRpc(app, new Metadata(app));
    }

    /**
     * Sends the request off the main thread. Play services answers each request it is started with
     * when answer is set; otherwise the caller is interrupted, as when the wait runs out.
     */
    private Bundle register(String sender, boolean answer) throws Exception {
        final Bundle request = new Bundle();
        request.putString("sender", sender);
        FutureTask<Bundle> call = new FutureTask<>(new Callable<Bundle>() {
            @Override
            public Bundle call() throws IOException {
                return rpc.sendRequest(request);
            }
        });
        Thread caller = new Thread(call);
        caller.start();
        // Each pass runs the main looper and checks for a started request, for at most 300 × 10
        // ms. Only an intent carrying "google.messenger" counts as the request.
        for (int i = 0; i < 300 && !call.isDone(); i++) {
            shadowOf(getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedService();
            if (started != null && started.hasExtra("google.messenger")) {
                assertEquals(PlayServices.REGISTER_ACTION, started.getAction());
                if (answer) {
                    playServices.onStartCommand(started, 0, 1);
                } else {
                    // Interrupting the waiting caller turns into an IOException whose message is
                    // "TIMEOUT".
                    caller.interrupt();
                }
            }
            Thread.sleep(10);
        }
        return call.get();
    }

    @Test
    public void registerReturnsPlayServicesAnswerOrTimesOut() throws Exception {
        Bundle answer = register("1234", true);
        String token = playServices.tokens.get(app.getPackageName() + "|1234");
        assertEquals(token, answer.getString("registration_id"));

        // A null sender is refused with INVALID_PARAMETERS instead of a token.
        Bundle refused = register(null, true);
        assertNull(refused.getString("registration_id"));
        assertEquals("INVALID_PARAMETERS", refused.getString("error"));

        try {
            register("1234", false);
            throw new AssertionError("no answer came");
        } catch (ExecutionException e) {
            assertEquals("TIMEOUT", e.getCause().getMessage());
        }
    }

    @Test
    public void newerPlayServicesAnswersThroughTheMessengerItIsBoundWith() throws Exception {
        playServices = PlayServicesStandIn.install(app, 12451000);
        // No request is started: the answer comes through the bound messenger alone.
        Bundle answer = register("5678", false);
        assertEquals(playServices.tokens.get(app.getPackageName() + "|5678"), answer.getString("registration_id"));
    }

    @Test
    public void anErrorWithoutRequestIdAnswersEveryPendingRequest() throws Exception {
        final Bundle request = new Bundle();
        request.putString("sender", "1234");
        List<FutureTask<Bundle>> calls = new ArrayList<>();
        for (int n = 0; n < 2; n++) {
            FutureTask<Bundle> call = new FutureTask<>(() -> rpc.sendRequest(request));
            calls.add(call);
            new Thread(call).start();
        }
        Messenger client = null;
        // Waits until both requests have started, for at most 3000 × 10 ms. The messenger is taken
        // from the last one seen.
        for (int started = 0, i = 0; i < 3000 && started < 2; i++) {
            shadowOf(getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent != null && intent.hasExtra("google.messenger")) {
                client = intent.getParcelableExtra("google.messenger");
                started++;
            }
            Thread.sleep(10);
        }
        // Play services' error that names no request.
        Message reply = Message.obtain();
        reply.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "SERVICE_NOT_AVAILABLE");
        client.send(reply);
        // Neither request can finish until the reply has been handled on the main looper.
        for (int i = 0; i < 3000 && !(calls.get(0).isDone() && calls.get(1).isDone()); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (FutureTask<Bundle> call : calls) {
            assertEquals("SERVICE_NOT_AVAILABLE", call.get().getString("error"));
        }
    }

    @Test
    public void aStructuredErrorWithoutACodeIsDropped() {
        Message reply = Message.obtain();
        reply.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("error", "|ID|0|");
        // Sent straight to a ReplyHandler on the main looper, with no pending request.
        new ReplyHandler(rpc, getMainLooper()).sendMessage(reply);
        // Logged and dropped: nothing is thrown on the main looper.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void tokenEntriesParseSerialiseAndAge() throws Exception {
        long now = System.currentTimeMillis();
        StoredToken entry = StoredToken.parse(StoredToken.encode("tok", "1.2", now));
        assertEquals("tok", entry.token);
        assertFalse(entry.needsRefresh("1.2"));
        assertTrue(entry.needsRefresh("1.3"));
        // An entry issued eight days ago needs a refresh even when the version matches.
        assertTrue(StoredToken.parse(StoredToken.encode("tok", "1.2", now - 8L * 24 * 3600 * 1000)).needsRefresh("1.2"));

        // A bare string with no encoded fields parses as a token, and it always needs a refresh.
        StoredToken bare = StoredToken.parse("plain-token");
        assertEquals("plain-token", bare.token);
        assertTrue(bare.needsRefresh("1.2"));
        // JSON without the issue fields, like an empty string, does not parse as an entry.
        assertNull(StoredToken.parse("{\"token\":\"tok\"}"));
        assertNull(StoredToken.parse(""));
    }
}

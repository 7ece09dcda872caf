package com.google.android.gms.signin;

import android.accounts.Account;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.PlayServicesStandIn;
import com.google.android.gms.common.api.ConnectionListener;
import com.google.android.gms.common.api.ConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.ClientSettingsBuilder;
import com.google.android.gms.signin.internal.O00000Oo;
import com.google.android.gms.signin.internal.SignInServiceClient;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.stub.PlayServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-in client the builder makes binds Play services, gets its sign-in service, and hands
 * the service's answer to the sign-in callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInClientTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final List<SignInResponse> answers = new ArrayList<>();
    private PlayServices playServices;

    private final ConnectionListener connection = new ConnectionListener() {
        @Override
        public void onConnectionSuspended(int cause) {
            events.add("suspended " + cause);
        }

        @Override
        public void onConnected(Bundle bundle) {
            events.add("connected");
        }
    };
    private final ConnectionFailedListener failure = new ConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult result) {
            events.add("failed " + result.getErrorCode());
        }
    };
    private final O00000Oo callbacks = new O00000Oo() {
        @Override
        public void onSignInComplete(SignInResponse response) {
            answers.add(response);
        }
    };

    @Before
    public void setUp() throws Exception {
        // Clients kept from earlier tests are cleared before Play services is installed again.
        PlayServicesStandIn.forgetClients();
        playServices = PlayServicesStandIn.install(app, 12451000);
    }

    private SignInServiceClient connectedClient() {
        ClientSettings settings = new ClientSettingsBuilder().setRealClientPackageName(app.getPackageName()).build();
        settings.setClientSessionId(7);
        // The builder's client is cast to SignInServiceClient. The connection and failure
        // listeners record into events.
        SignInServiceClient client = (SignInServiceClient) new SignInDefaultClientBuilder().buildClient(app, Looper.getMainLooper(), settings, null, connection, failure);
        client.connectToService();
        // Binding completes only when the main looper runs. Before that, neither the listener nor
        // isConnected reflect a connection.
        shadowOf(getMainLooper()).idle();
        // Requires exactly one event, so a failure or suspension during the connect also fails
        // here.
        assertEquals("[connected]", events.toString());
        assertTrue(client.isConnected());
        return client;
    }

    @Test
    public void signInAnswersWithTheDefaultAccount() throws Exception {
        Account account = new Account("listener@example.org", "com.google");
        playServices.accounts.add(account);
        SignInServiceClient client = connectedClient();

        client.signIn(callbacks);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).getConnectionResult().isSuccess());
        assertEquals(account, answers.get(0).getResolveAccountResponse().getAccountAccessor().getAccount());
        // Play services records one getService call, tagged with the client's package, and then
        // one signIn for the default account.
        assertEquals("[getService 44 " + app.getPackageName() + ", signIn <<default account>>]", playServices.requests.toString());
    }

    @Test
    public void signInWithNoAccountOnTheDeviceAsksForSignIn() {
        SignInServiceClient client = connectedClient();
        // There is no idle here, because the answer is already in when signIn returns.
        client.signIn(callbacks);
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, answers.get(0).getConnectionResult().getErrorCode());
    }
}

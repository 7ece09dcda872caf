// Stand-in for Play services itself (the com.google.android.gms app that clients bind to): its service broker with the sign-in service, and its instance-id register service, answering from what they are sent.
package com.google.android.gms.stub;

import android.accounts.Account;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IResolveAccountCallbacks;
import com.google.android.gms.common.internal.O00O00Oo;
import com.google.android.gms.common.internal.O00O0o0;
import com.google.android.gms.common.internal.ServiceBrokerStub;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.CheckServerAuthResult;
import com.google.android.gms.signin.internal.RemoteSignInCallbacks;
import com.google.android.gms.signin.internal.SignInServiceStub;
import com.google.android.gms.signin.internal.RecordConsentRequest;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Bound for "com.google.android.gms.signin.service.START" it is the service broker: a
 * GetServiceRequest for the sign-in service (44) gets the sign-in service, any other service 16
 * (API unavailable). The sign-in service resolves the requested account against the accounts
 * signed in here (the first is the default) and answers the sign-in with it, or with 4 (sign-in
 * required). For "com.google.android.c2dm.intent.REGISTER" it issues instance-id tokens: to the
 * Messenger it is bound through, and to the "google.messenger" of a request it is started with.
 */
public class PlayServices extends Service {
    public static final String SIGN_IN_ACTION = "com.google.android.gms.signin.service.START";
    public static final String REGISTER_ACTION = "com.google.android.c2dm.intent.REGISTER";

    /** The accounts signed in on this device; the first is the default. */
    public final List<Account> accounts = new CopyOnWriteArrayList<>();
    /** What it was sent, oldest first, e.g. "getService 44 com.calnebex.volume_booster". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** The tokens issued, by "app|sender". */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    private final Messenger registrar = new Messenger(new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message request) {
            Bundle body = request.getData();
            Bundle answer = register(body.getString("pkg"), body.getBundle("data"));
            Message reply = Message.obtain(null, request.what, request.arg1, 0);
            Bundle data = new Bundle();
            data.putBundle("data", answer);
            reply.setData(data);
            try {
                request.replyTo.send(reply);
            } catch (RemoteException e) {
                requests.add("reply failed " + e);
            }
            return true;
        }
    }));

    private final SignInService signIn = new SignInService();

    private final ServiceBrokerStub broker = new ServiceBrokerStub() {
        @Override
        public void getService(O00O0o0 callbacks, GetServiceRequest request) throws RemoteException {
            requests.add("getService " + request.getServiceId() + " " + request.getCallingPackage());
            if (request.getServiceId() == 44) {
                callbacks.onPostInitComplete(ConnectionResult.SUCCESS, signIn.asBinder(), (Bundle) null);
            } else {
                callbacks.onPostInitComplete(ConnectionResult.API_UNAVAILABLE, (IBinder) null, (Bundle) null);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return REGISTER_ACTION.equals(intent.getAction()) ? registrar.getBinder() : broker;
    }

    /** A register request sent by startService: the answer goes to its "google.messenger". */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PendingIntent app = intent.getParcelableExtra("app");
        Bundle answer = register(app == null ? null : app.getCreatorPackage(), intent.getExtras());
        Intent reply = new Intent("com.google.android.c2dm.intent.REGISTRATION");
        String kid = intent.getStringExtra("kid");
        if (answer.containsKey("registration_id")) {
            reply.putExtra("registration_id", kid + answer.getString("registration_id"));
        } else {
            reply.putExtra("error", kid + ":" + answer.getString("error"));
        }
        Message message = Message.obtain();
        message.obj = reply;
        try {
            ((Messenger) intent.getParcelableExtra("google.messenger")).send(message);
        } catch (RemoteException e) {
            requests.add("reply failed " + e);
        }
        return START_NOT_STICKY;
    }

    /** A token for the app and the request's sender, or the error INVALID_PARAMETERS without either. */
    private Bundle register(String app, Bundle request) {
        String sender = request == null ? null : request.getString("sender");
        requests.add("register " + app + " " + sender);
        Bundle answer = new Bundle();
        if (app == null || sender == null) {
            answer.putString("error", "INVALID_PARAMETERS");
            return answer;
        }
        try {
            // Play services gets tokens from its server; this stub hashes app and sender, so the
            // same pair always gets the same token.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((app + "|" + sender).getBytes(StandardCharsets.UTF_8));
            String token = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            tokens.put(app + "|" + sender, token);
            answer.putString("registration_id", token);
        } catch (NoSuchAlgorithmException e) {
            answer.putString("error", "SERVICE_NOT_AVAILABLE");
        }
        return answer;
    }

    /** The sign-in service; only signIn answers, the other calls are recorded. */
    private final class SignInService extends SignInServiceStub {
        @Override
        public void signIn(SignInRequest request, RemoteSignInCallbacks callbacks) throws RemoteException {
            ResolveAccountRequest resolve = request.getResolveAccountRequest();
            Account asked = resolve.getAccount();
            requests.add("signIn " + asked.name);
            Account account = null;
            if ("<<default account>>".equals(asked.name)) {
                account = accounts.isEmpty() ? null : accounts.get(0);
            } else if (accounts.contains(asked)) {
                account = asked;
            }
            if (account == null) {
                callbacks.onSignInComplete(new SignInResponse(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), null));
                return;
            }
            final Account signedIn = account;
            ResolveAccountResponse resolved = new ResolveAccountResponse(ConnectionResult.RESULT_SUCCESS)
                    .setAccountAccessor(new IAccountAccessor.Stub() {
                        @Override
                        public Account getAccount() {
                            return signedIn;
                        }
                    });
            callbacks.onSignInComplete(new SignInResponse(ConnectionResult.RESULT_SUCCESS, resolved));
        }

        /**
         * Play services answers through the callbacks; here none is called, so a caller waiting on
         * them gets no answer.
         */
        @Override
        public void authAccount(AuthAccountRequest request, RemoteSignInCallbacks callbacks) {
            requests.add("authAccount");
        }

        @Override
        public void O000000o(boolean value) {
            requests.add("setGamesHasBeenGreeted " + value);
        }

        @Override
        public void O00000Oo(boolean value) {
            requests.add("setShowDialog " + value);
        }

        @Override
        public void putAccount(int sessionId, Account account, RemoteSignInCallbacks callbacks) {
            requests.add("putAccount " + sessionId);
        }

        @Override
        public void onCheckServerAuthorization(CheckServerAuthResult result) {
            requests.add("onCheckServerAuthorization");
        }

        @Override
        public void saveDefaultAccount(O00O00Oo accountAccessor, int sessionId, boolean flag) {
            requests.add("saveDefaultAccount " + sessionId);
        }

        @Override
        public void getCurrentAccount(RemoteSignInCallbacks callbacks) {
            requests.add("getCurrentAccount");
        }

        @Override
        public void clearAccountFromSessionStore(int sessionId) {
            requests.add("clearAccountFromSessionStore " + sessionId);
        }

        @Override
        public void recordConsent(RecordConsentRequest request, RemoteSignInCallbacks callbacks) {
            requests.add("recordConsent");
        }

        @Override
        public void resolveAccount(ResolveAccountRequest request, IResolveAccountCallbacks callbacks) {
            requests.add("resolveAccount");
        }
    }
}

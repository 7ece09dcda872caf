package com.google.android.gms.common.api.internal;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.util.ArraySet;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

public class GoogleApiManager implements Handler.Callback {

    public static final Status signOutStatus = new Status(4, "Sign-out occurred while this API call was in progress.");
    static final Status signInRequiredStatus = new Status(4, "The user must be signed in to make this API call.");
    static final Object lock = new Object();
    @GuardedBy("lock")
    private static GoogleApiManager instance;
    /**
     * Delays are in milliseconds. pingDelayMs is 10 s by default and becomes 300000 (5 min)
     * through messages 1 and 6.
     */
    long retryDelay = 5000L;
    long timeoutMs = 120000L;
    long pingDelayMs = 10000L;
    final Context appContext;
    final Handler handler;
    final com.google.android.gms.common.O00000o availability;
    final com.google.android.gms.common.internal.O00O000o clientSettings;
    @GuardedBy("lock")
    final Set signInClients = new ArraySet();
    /**
     * Initial capacity 5, default load factor, concurrency level 1.
     */
    final Map apiInstances = new ConcurrentHashMap(5, 0.75F, 1);
    @GuardedBy("lock")
    O000OOo0 signInTracker = null;
    private final AtomicInteger requestIdGenerator = new AtomicInteger(1);
    private final AtomicInteger sessionId = new AtomicInteger(0);
    private final Set pendingRemovals = new ArraySet();

    private GoogleApiManager(Context applicationContext, Looper looper, com.google.android.gms.common.O00000o availability) {
        this.appContext = applicationContext;
        handler = new Handler(looper, this);
        this.availability = availability;
        clientSettings = new com.google.android.gms.common.internal.O00O000o(availability);
        Handler handler = this.handler;
        // Message 6 defers the Application-level setup to the handler thread, after construction
        // has finished.
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * Lazily creates the single instance with its own handler thread. Only the application context
     * is kept, not the caller's context.
     */
    public static GoogleApiManager getInstance(Context context) {
        synchronized (GoogleApiManager.lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                GoogleApiManager googleApiManager = new GoogleApiManager(context.getApplicationContext(), looper, com.google.android.gms.common.O00000o.O000000o());
                instance = googleApiManager;
            }
            GoogleApiManager googleApiManager = instance;
            return googleApiManager;
        }
    }

    /**
     * Reuses the manager already mapped to the key. Keys whose manager reports O0000OoO are queued
     * for removal by message 10. Only called from handleMessage, so pendingRemovals, a plain
     * ArraySet, is touched from one thread.
     */
    private final void registerApi(com.google.android.gms.common.api.O000OOOo apiClientFactory) {
        O00OOOo key = apiClientFactory.O000000o();
        O0000OOo manager = (O0000OOo) apiInstances.get(key);
        if (manager == null) {
            manager = new O0000OOo(this, apiClientFactory);
            apiInstances.put(key, manager);
        }

        if (manager.O0000OoO()) {
            pendingRemovals.add(key);
        }

        manager.O0000Oo0();
    }

    public final void resumeAll() {
        handler.sendMessage(handler.obtainMessage(3));
    }

    public final void setSignInSession(O000OOo0 resultset) {
        synchronized (GoogleApiManager.lock) {
            // A different tracker replaces the old one and drops its clients. The same tracker
            // passed again only adds clients.
            if (signInTracker != resultset) {
                signInTracker = resultset;
                signInClients.clear();
            }
            signInClients.addAll(resultset.O0000O0o());
        }
    }

    final boolean tryResolveError(ConnectionResult connectionResult, int errorCode) {
        return availability.O000000o(appContext, connectionResult, errorCode);
    }

    public final void reportError(ConnectionResult connectionResult, int errorCode) {
        // Only errors the availability helper cannot resolve are posted. arg1 carries errorCode,
        // and message 5 uses it to find the instance to fail.
        if (!tryResolveError(connectionResult, errorCode)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, errorCode, 0, connectionResult));
        }
    }

    final void clearSignInSession(O000OOo0 resultSet) {
        synchronized (GoogleApiManager.lock) {
            // Clears only when resultSet is still current, so a stale tracker cannot wipe a newer
            // session.
            if (signInTracker == resultSet) {
                signInTracker = null;
                signInClients.clear();
            }
        }
    }

    /**
     * Runs on the handler thread. Returning false for an unknown id leaves the message to the
     * Handler's own handleMessage.
     */
    @Override
    public boolean handleMessage(Message message) {
        O0000OOo matched;
        switch (message.what) {
            case 1:
                pingDelayMs = ((Boolean) message.obj) ? 10000L : 300000L;
                // Drops pending pings first, so each key ends up with one ping at the new delay,
                // e.g. 10000 ms when obj is true and 300000 ms otherwise.
                handler.removeMessages(12);

                for (O00OOOo key : (Set<O00OOOo>) apiInstances.keySet()) {
                    handler.sendMessageDelayed(handler.obtainMessage(12, key), pingDelayMs);
                }
                break;
            case 2:
                O00OOo0 connectionBatch = (O00OOo0) message.obj;

                for (O00OOOo key : (Set<O00OOOo>) connectionBatch.O000000o()) {
                    O0000OOo manager = (O0000OOo) apiInstances.get(key);

                    // Each key in the batch gets one outcome. An unknown key gets
                    // ConnectionResult(13), a connected one gets success, and a failed one gets
                    // its stored error. Otherwise the manager keeps the batch to answer later.
                    if (manager == null) {
                        connectionBatch.O000000o(key, new ConnectionResult(13), null);
                        break;
                    } else if (manager.O0000Oo()) {
                        connectionBatch.O000000o(key, ConnectionResult.O000000o, manager.O00000Oo().O00000oo());
                    } else if (manager.O00000oO() != null) {
                        connectionBatch.O000000o(key, manager.O00000oO(), null);
                    } else {
                        manager.O000000o(connectionBatch);
                    }
                }
                break;
            case 3:
                for (O0000OOo manager : (Collection<O0000OOo>) apiInstances.values()) {
                    manager.O00000o();
                    manager.O0000Oo0();
                }
                break;
            case 4:
            case 8:
            case 13:
                O00O000o queuedrequest = (O00O000o) message.obj;
                O0000OOo manager = (O0000OOo) apiInstances.get(queuedrequest.O00000o0.O000000o());

                // Requests for an unregistered API register it on demand, so manager is non-null
                // below.
                if (manager == null) {
                    registerApi(queuedrequest.O00000o0);
                    manager = (O0000OOo) apiInstances.get(queuedrequest.O00000o0.O000000o());
                }

                // A request tagged with a session other than sessionId is failed with
                // signOutStatus instead of being run.
                if (manager.O0000OoO() && sessionId.get() != queuedrequest.O00000Oo) {
                    queuedrequest.O000000o.O000000o(signOutStatus);
                    manager.O000000o();
                } else {
                    manager.O000000o(queuedrequest.O000000o);
                }
                break;
            case 5:
                int i = message.arg1;
                ConnectionResult result = (ConnectionResult) message.obj;
                Iterator iterator = apiInstances.values().iterator();

                // Linear scan for the first manager whose id equals the posted errorCode.
                do {
                    boolean flag = iterator.hasNext();
                    matched = null;

                    if (!flag) {
                        break;
                    }

                    O0000OOo apiConnectionManager = (O0000OOo) iterator.next();
                    if (apiConnectionManager.O0000Ooo() == i) {
                        matched = apiConnectionManager;
                        break;
                    }
                } while (true);

                if (matched != null) {
                    String s = availability.O00000Oo(result.O00000o0());
                    String s1 = result.O00000oO();
                    Status status = new Status(17, "Error resolution was canceled by the user, original error message: " + s + ": " + s1);
                    matched.O000000o(status);
                } else {
                    Log.wtf("GoogleApiManager", ("Could not find API instance " + i + " while trying to fail enqueued calls."), new Exception());
                }
                break;
            case 6:
                // Registration needs both the O00000Oo check and an Application context. If the
                // call with true returns false, pings start at 5 minutes.
                if (com.google.android.gms.common.util.O000O0o.O00000Oo() && ((appContext.getApplicationContext() instanceof Application))) {
                    O000000o_2.O000000o((Application) appContext.getApplicationContext());
                    O000000o_2.O000000o().O000000o(new O00O0Oo(this));
                    if (!O000000o_2.O000000o().O000000o(true)) {
                        pingDelayMs = 300000L;
                    }
                }
                break;
            case 7:
                registerApi((com.google.android.gms.common.api.O000OOOo) message.obj);
                break;
            case 9:
                // The key may have been removed since posting, so the message is ignored then.
                if (apiInstances.containsKey(message.obj)) {
                    ((O0000OOo) apiInstances.get(message.obj)).O00000oo();
                }
                break;
            case 10:

                // Removes and shuts down every key queued by registerApi, then empties the queue.
                for (O00OOOo key : (Set<O00OOOo>) pendingRemovals) {
                    ((O0000OOo) apiInstances.remove(key)).O000000o();
                }
                pendingRemovals.clear();
                break;
            case 11:
                if (apiInstances.containsKey(message.obj)) {
                    ((O0000OOo) apiInstances.get(message.obj)).O0000O0o();
                }
                break;
            case 12:

                if (apiInstances.containsKey(message.obj)) {
                    ((O0000OOo) apiInstances.get(message.obj)).O0000OOo();
                }
                break;
            case 14:
                O000OOo pendingBoolean = (O000OOo) message.obj;
                O00OOOo key = pendingBoolean.O000000o();
                boolean flag = false;

                // With no instance for the key, the listener receives false.
                if (!apiInstances.containsKey(key)) {
                    pendingBoolean.O00000Oo().O000000o(false);
                } else {
                    flag = ((O0000OOo) apiInstances.get(key)).isConnecting(false);
                    pendingBoolean.O00000Oo().O000000o(flag);
                }
                break;
            case 15: {
                O0000Oo0 apiFeatureKey = (O0000Oo0) message.obj;
                // Feature-keyed messages for a removed API are dropped.
                if (apiInstances.containsKey(apiFeatureKey.O000000o)) {
                    ((O0000OOo) apiInstances.get(apiFeatureKey.O000000o)).failTasksForKey(apiFeatureKey);
                }
                break;
            }
            case 16: {
                O0000Oo0 apiFeatureKey = (O0000Oo0) message.obj;
                if (apiInstances.containsKey(apiFeatureKey.O000000o)) {
                    ((O0000OOo) apiInstances.get(apiFeatureKey.O000000o)).retryKey(apiFeatureKey);
                }
                break;
            }
            default:
                Log.w("GoogleApiManager", ("Unknown message id: " + message.what));
                return false;
        }
        return true;
    }

}

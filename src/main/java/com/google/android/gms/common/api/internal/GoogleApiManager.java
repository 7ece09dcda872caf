/*
 * Keeps one process-wide manager that does its work on a dedicated background HandlerThread.
 * Public methods only post messages, and handleMessage picks a case by message code, so the map
 * from ApiKey to ApiConnectionManager and the removal queue are changed on that one thread. A
 * connection manager is created lazily, either when an API is registered or when its first task
 * arrives. The sign-in session and its key set are shared with callers on other threads and are
 * guarded by the static lock. Background state changes reschedule the idle checks for each key,
 * and the constructor posts message 6 to hook into background detection.
 */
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
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

public class GoogleApiManager implements Handler.Callback {

    public static final Status signOutStatus = new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "Sign-out occurred while this API call was in progress.");
    static final Status signInRequiredStatus = new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "The user must be signed in to make this API call.");
    static final Object lock = new Object();
    @GuardedBy("lock")
    private static GoogleApiManager instance;
    long retryDelay = 5000L;
    long timeoutMs = 120000L;
    /**
     * Delay before each per-key idle check (message 12). It is 10000 ms in the foreground and
     * 300000 ms in the background, and is set by cases 1 and 6.
     */
    long pingDelayMs = 10000L;
    final Context appContext;
    final Handler handler;
    final com.google.android.gms.common.ApiAvailability availability;
    final com.google.android.gms.common.internal.AvailabilityCache availabilityCache;
    @GuardedBy("lock")
    final Set signInClients = new ArraySet();
    /**
     * Entries are added only by registerApi and removed only by message 10.
     */
    final Map apiInstances = new ConcurrentHashMap(5, 0.75F, 1);
    @GuardedBy("lock")
    SignInSession signInTracker = null;
    /**
     * Starts at 1, so the first id returned by newInstanceId is 1, then 2, and so on.
     */
    private final AtomicInteger requestIdGenerator = new AtomicInteger(1);
    /**
     * Stamped onto each queued task when it is posted, so case 4 can tell whether the session
     * changed before the task ran.
     */
    private final AtomicInteger sessionId = new AtomicInteger(0);
    /**
     * Keys whose managers are disconnected and dropped from apiInstances when message 10 runs.
     */
    private final Set pendingRemovals = new ArraySet();

    private GoogleApiManager(Context applicationContext, Looper looper, com.google.android.gms.common.ApiAvailability availability) {
        this.appContext = applicationContext;
        handler = new Handler(looper, this);
        this.availability = availability;
        availabilityCache = new com.google.android.gms.common.internal.AvailabilityCache(availability);
        Handler handler = this.handler;
        // Posting message 6 defers the background-detector setup to the handler thread, so it runs
        // after the constructor has finished.
        handler.sendMessage(handler.obtainMessage(6));
    }

    public static GoogleApiManager getInstance(Context context) {
        synchronized (GoogleApiManager.lock) {
            if (instance == null) {
                // The thread and manager are created once, under the lock, from the first caller's
                // context. Later calls return the same instance whatever context they pass.
                HandlerThread handlerThread = new HandlerThread("GoogleApiHandler", 9);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                // Storing the application context keeps the singleton from holding on to a
                // shorter-lived context such as an Activity.
                GoogleApiManager googleApiManager = new GoogleApiManager(context.getApplicationContext(), looper, com.google.android.gms.common.ApiAvailability.getInstance());
                instance = googleApiManager;
            }
            GoogleApiManager googleApiManager = instance;
            return googleApiManager;
        }
    }

    /**
     * Reuses the manager already mapped to the key. Keys whose manager reports isConnecting() are queued
     * for removal by message 10. Only called from handleMessage, so pendingRemovals, a plain
     * ArraySet, is touched from one thread.
     */
    private final void registerApi(com.google.android.gms.common.api.O000OOOo apiClientFactory) {
        ApiKey key = apiClientFactory.getClientKey();
        ApiConnectionManager manager = (ApiConnectionManager) apiInstances.get(key);
        if (manager == null) {
            manager = new ApiConnectionManager(this, apiClientFactory);
            apiInstances.put(key, manager);
        }

        if (manager.isConnecting()) {
            pendingRemovals.add(key);
        }

        // A reused manager is also asked to connect again, not just a new one.
        manager.connect();
    }

    public final int newInstanceId() {
        return requestIdGenerator.getAndIncrement();
    }

    /**
     * Registers the API's connection on the handler thread (message 7).
     */
    public final void register(com.google.android.gms.common.api.O000OOOo api) {
        handler.sendMessage(handler.obtainMessage(7, api));
    }

    /**
     * Queues the task for the API's connection (message 4), tagged with the current sign-in
     * session.
     */
    public final void execute(com.google.android.gms.common.api.O000OOOo api, PendingTask task) {
        // The session id is read at post time, not when the task runs, which is what makes the
        // stale-session check in case 4 possible.
        handler.sendMessage(handler.obtainMessage(4, new QueuedTask(task, sessionId.get(), api)));
    }

    public final void resumeAll() {
        // Message 3 clears each manager's last connection result and reconnects it.
        handler.sendMessage(handler.obtainMessage(3));
    }

    public final void setSignInSession(SignInSession session) {
        synchronized (GoogleApiManager.lock) {
            // Sessions are compared by identity. A different session replaces the old key set,
            // while the same session only adds its keys, and the Set drops any duplicates.
            if (signInTracker != session) {
                signInTracker = session;
                signInClients.clear();
            }
            signInClients.addAll(session.getApiKeys());
        }
    }

    final boolean tryResolveError(ConnectionResult connectionResult, int errorCode) {
        // Returns whether the availability service showed an error notification for this result.
        return availability.showErrorNotification(appContext, connectionResult, errorCode);
    }

    public final void reportError(ConnectionResult connectionResult, int errorCode) {
        // When no notification could be shown, message 5 fails the queued tasks of the manager
        // whose client id equals errorCode, which is carried in arg1.
        if (!tryResolveError(connectionResult, errorCode)) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, errorCode, 0, connectionResult));
        }
    }

    final void clearSignInSession(SignInSession session) {
        synchronized (GoogleApiManager.lock) {
            // Clears only when session is still current, so a stale tracker cannot wipe a newer
            // session.
            if (signInTracker == session) {
                signInTracker = null;
                signInClients.clear();
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        ApiConnectionManager matched;
        switch (message.what) {
            case 1:
                // true selects 10000 ms and false selects 300000 ms. Pending checks are removed
                // first so that each key ends up with exactly one check at the new delay.
                pingDelayMs = ((Boolean) message.obj) ? 10000L : 300000L;
                handler.removeMessages(12);

                for (ApiKey key : (Set<ApiKey>) apiInstances.keySet()) {
                    handler.sendMessageDelayed(handler.obtainMessage(12, key), pingDelayMs);
                }
                break;
            case 2:
                ConnectionBatch connectionBatch = (ConnectionBatch) message.obj;

                // Each key in the batch gets exactly one outcome. An unknown key completes as
                // CANCELED, a connected client completes with success and its endpoint package,
                // and a stored failure completes with that result. Otherwise the batch is added as
                // a listener to the manager.
                for (ApiKey key : (Set<ApiKey>) connectionBatch.getApiKeys()) {
                    ApiConnectionManager manager = (ApiConnectionManager) apiInstances.get(key);

                    if (manager == null) {
                        connectionBatch.complete(key, new ConnectionResult(ConnectionResult.CANCELED), null);
                        continue;
                    } else if (manager.isClientConnected()) {
                        connectionBatch.complete(key, ConnectionResult.RESULT_SUCCESS, manager.getClient().getEndpointPackageName());
                    } else if (manager.getLastConnectionResult() != null) {
                        connectionBatch.complete(key, manager.getLastConnectionResult(), null);
                    } else {
                        manager.addListener(connectionBatch);
                    }
                }
                break;
            case 3:
                for (ApiConnectionManager manager : (Collection<ApiConnectionManager>) apiInstances.values()) {
                    manager.clearLastConnectionResult();
                    manager.connect();
                }
                break;
            case 4:
            case 8:
            case 13:
                // Codes 4, 8 and 13 share this path. Of these, only code 4 is posted by the code
                // shown.
                QueuedTask queuedTask = (QueuedTask) message.obj;
                ApiConnectionManager manager = (ApiConnectionManager) apiInstances.get(queuedTask.api.getClientKey());

                // The first task for an unregistered key registers its manager right here, on the
                // handler thread, and then looks it up again.
                if (manager == null) {
                    registerApi(queuedTask.api);
                    manager = (ApiConnectionManager) apiInstances.get(queuedTask.api.getClientKey());
                }

                // Suppose a task was queued under session 0 and the counter now reads 1. If the
                // manager reports isConnecting, the task fails with signOutStatus and the manager
                // disconnects instead of running it.
                if (manager.isConnecting() && sessionId.get() != queuedTask.sessionId) {
                    queuedTask.task.failWithStatus(signOutStatus);
                    manager.disconnect();
                } else {
                    manager.enqueueTask(queuedTask.task);
                }
                break;
            case 5:
                int clientId = message.arg1;
                ConnectionResult result = (ConnectionResult) message.obj;
                Iterator iterator = apiInstances.values().iterator();

                // Linear scan for the first manager whose client id equals arg1. matched stays
                // null when the iterator runs out without a match.
                do {
                    boolean hasNext = iterator.hasNext();
                    matched = null;

                    if (!hasNext) {
                        break;
                    }

                    ApiConnectionManager apiConnectionManager = (ApiConnectionManager) iterator.next();
                    if (apiConnectionManager.getClientId() == clientId) {
                        matched = apiConnectionManager;
                        break;
                    }
                } while (true);

                if (matched != null) {
                    String errorString = availability.getErrorString(result.getErrorCode());
                    String errorMessage = result.getErrorMessage();
                    // The status combines the platform's error string for the code with the
                    // result's own error message.
                    Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "Error resolution was canceled by the user, original error message: " + errorString + ": " + errorMessage);
                    matched.failAllTasks(status);
                } else {
                    Log.wtf("GoogleApiManager", ("Could not find API instance " + clientId + " while trying to fail enqueued calls."), new Exception());
                }
                break;
            case 6:
                // Registration needs both the platform version check and an Application context. If the
                // call with true returns false, pings start at 5 minutes.
                if (PlatformVersion.isAtLeastIceCreamSandwich() && ((appContext.getApplicationContext() instanceof Application))) {
                    // Setup needs both the platform version check and an Application context. The
                    // listener registered here lets background changes reach this manager.
                    BackgroundDetector.initialize((Application) appContext.getApplicationContext());
                    BackgroundDetector.getInstance().addListener(new BackgroundListener(this));
                    if (!BackgroundDetector.getInstance().readCurrentStateIfPossible(true)) {
                        pingDelayMs = 300000L;
                    }
                }
                break;
            case 7:
                registerApi((com.google.android.gms.common.api.O000OOOo) message.obj);
                break;
            case 9:
                // Cases 9, 11 and 12 skip keys that are no longer mapped, because message 10 may
                // have removed them after the message was posted.
                if (apiInstances.containsKey(message.obj)) {
                    ((ApiConnectionManager) apiInstances.get(message.obj)).resumeIfNeeded();
                }
                break;
            case 10:

                // Each queued key is removed from the map and its manager disconnected. The set is
                // cleared only after the loop, so it is not modified while being iterated.
                for (ApiKey key : (Set<ApiKey>) pendingRemovals) {
                    ((ApiConnectionManager) apiInstances.remove(key)).disconnect();
                }
                pendingRemovals.clear();
                break;
            case 11:
                if (apiInstances.containsKey(message.obj)) {
                    ((ApiConnectionManager) apiInstances.get(message.obj)).cancelResume();
                }
                break;
            case 12:

                if (apiInstances.containsKey(message.obj)) {
                    ((ApiConnectionManager) apiInstances.get(message.obj)).tryDisconnectIfIdle();
                }
                break;
            case 14:
                IdleCheckRequest idleCheck = (IdleCheckRequest) message.obj;
                ApiKey key = idleCheck.getKey();
                boolean disconnected = false;

                // The listener always gets exactly one answer: false for an unknown key, otherwise
                // the result of disconnectIfIdle(false).
                if (!apiInstances.containsKey(key)) {
                    idleCheck.getListener().onResult(false);
                } else {
                    disconnected = ((ApiConnectionManager) apiInstances.get(key)).disconnectIfIdle(false);
                    idleCheck.getListener().onResult(disconnected);
                }
                break;
            case 15: {
                ApiFeatureKey apiFeatureKey = (ApiFeatureKey) message.obj;
                // message.obj is an ApiFeatureKey. Its key field selects the manager, which then
                // retries the tasks tied to that feature key.
                if (apiInstances.containsKey(apiFeatureKey.key)) {
                    ((ApiConnectionManager) apiInstances.get(apiFeatureKey.key)).retryKey(apiFeatureKey);
                }
                break;
            }
            case 16: {
                ApiFeatureKey apiFeatureKey = (ApiFeatureKey) message.obj;
                // Same lookup as case 15, but the manager fails the tasks tied to the feature key
                // instead of retrying them.
                if (apiInstances.containsKey(apiFeatureKey.key)) {
                    ((ApiConnectionManager) apiInstances.get(apiFeatureKey.key)).failTasksForKey(apiFeatureKey);
                }
                break;
            }
            default:
                Log.w("GoogleApiManager", ("Unknown message id: " + message.what));
                // Returning false lets the Handler fall back to its own handleMessage for unknown
                // codes.
                return false;
        }
        return true;
    }

}

/*
 * Manages one API client's connection on the GoogleApiManager handler thread. Tasks arrive through
 * enqueueTask and run at once when the client is connected; otherwise they wait in pendingQueue
 * until onClientReady drains it. A task that needs a feature the service lacks is parked under an
 * ApiFeatureKey in inProgressKeys, with handler messages 15 and 16 scheduled for it and a
 * SERVICE_VERSION_UPDATE_REQUIRED error sent for resolution. A connection failure is stored,
 * resolved, turned into a resume, or used to fail every queued task. Client callbacks that arrive
 * on other threads are posted to the handler.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.AnyClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.O000OOOo;
import com.google.android.gms.common.api.ConnectionListener;
import com.google.android.gms.common.api.ConnectionFailedListener;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.common.internal.ClientWrapper;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public final class ApiConnectionManager implements ConnectionListener, ConnectionFailedListener, ApiConnectionListener {
    final ApiClient client;
    final GoogleApiManager manager;
    private final AnyClient underlyingClient;
    private final ApiKey apiKey;
    private final PendingResultTracker resultTracker;
    /**
     * PendingTask objects in arrival order; drainQueue, failTasksForKey and failAllTasks remove
     * them.
     */
    private final Queue pendingQueue;
    /**
     * ConnectionBatch objects, each completed once with the next connection outcome and then
     * dropped.
     */
    private final Set callbacks;
    /**
     * IdentityKey to ListenerRegistration; every registration is re-run on each onClientReady, and
     * a non-empty map stops disconnectIfIdle from acting.
     */
    private final Map listenerMap;
    private final int clientId;
    private final SignInCoordinator signInCoordinator;
    /**
     * Awaited feature keys. A List is used so that indexOf returns the stored instance, which
     * Handler.removeMessages needs because it matches a message's object by reference.
     */
    private final List inProgressKeys;
    /**
     * Set by onClientConnected or a SERVICE_UPDATING failure and cleared by cancelResumeMessages;
     * while it is true, retryKey does nothing and failures schedule message 9 instead of failing
     * tasks.
     */
    private boolean resuming;
    /**
     * A failure remembered while the queue was empty; enqueueTask replays it if it has a
     * resolution.
     */
    private ConnectionResult lastConnectionResult;

    public ApiConnectionManager(GoogleApiManager googleApiManager, O000OOOo apiClientFactory) {
        manager = googleApiManager;
        pendingQueue = new LinkedList();
        callbacks = new HashSet();
        listenerMap = new HashMap();
        inProgressKeys = new ArrayList();
        lastConnectionResult = null;
        // The client is bound to the handler's looper and given this object, which implements the
        // connection and failure listeners.
        client = apiClientFactory.createClient(googleApiManager.handler.getLooper(), this);
        // Listener registration tasks in onClientReady run against the wrapped client when there
        // is a ClientWrapper.
        if (client instanceof ClientWrapper) {
            this.underlyingClient = ((ClientWrapper) client).getUnderlyingClient();
        } else {
            this.underlyingClient = client;
        }
        apiKey = apiClientFactory.getClientKey();
        resultTracker = new PendingResultTracker();
        clientId = apiClientFactory.getPriority();
        // The sign-in coordinator exists only if the client reports isConnecting here; connect()
        // uses it under the same check.
        if (client.isConnecting()) {
            signInCoordinator = apiClientFactory.createSignInClient(googleApiManager.appContext, googleApiManager.handler);
        } else {
            signInCoordinator = null;
        }
    }

    /**
     * Acts only while the key is still awaited and no resume is underway: it retries the queue
     * when connected, otherwise it starts a connection.
     */
    final void retryKey(ApiFeatureKey key) {
        if (inProgressKeys.contains(key) && !resuming) {
            if (client.isConnected()) {
                drainQueue();
            } else {
                connect();
            }
        }
    }

    /**
     * Acts only when connected with no listener registrations. With no pending results it calls
     * client.connect() and returns true; with pending results and rescheduleIfPending it restarts
     * message 12 and returns false.
     */
    final boolean disconnectIfIdle(boolean rescheduleIfPending) {
        boolean disconnected = false;
        Preconditions.checkHandlerThread(manager.handler);
        if (client.isConnected() && listenerMap.size() == 0) {
            if (!resultTracker.hasPending()) {
                client.connect();
                disconnected = true;
            } else if (rescheduleIfPending) {
                this.scheduleReconnect();
            }
        }

        return disconnected;
    }

    /**
     * Returns early unless the key was awaited. It then cancels the key's messages 15 and 16 and
     * fails each queued FeatureCheckTask that lists this feature; tasks waiting on other features
     * stay queued.
     */
    final void failTasksForKey(ApiFeatureKey key) {
        if (!inProgressKeys.remove(key)) {
            return;
        }
        manager.handler.removeMessages(15, key);
        manager.handler.removeMessages(16, key);
        Feature feature = key.feature;
        // Matches are collected first because removing from the LinkedList while iterating it
        // would throw ConcurrentModificationException.
        ArrayList matchingTasks = new ArrayList(pendingQueue.size());
        for (Object task : pendingQueue) {
            if (task instanceof FeatureCheckTask) {
                Feature[] requiredFeatures = ((FeatureCheckTask) task).getRequiredFeatures();
                if ((requiredFeatures == null) || (!ArrayUtils.contains(requiredFeatures, feature))) {
                    continue;
                }

                matchingTasks.add(task);
            }
        }

        ArrayList tasksToFail = matchingTasks;
        int count = tasksToFail.size();
        int index = 0;
        while (index < count) {
            Object item = tasksToFail.get(index);
            ++index;
            Object failedTask = item;
            pendingQueue.remove(failedTask);
            ((PendingTask) failedTask).fail(new UnsupportedApiCallException(feature));
        }
    }

    /**
     * Runs the task now if it needs no features, or if every required feature is available at the
     * required version or higher. Returns false when the task waits for a feature.
     */
    private final boolean tryExecuteTask(PendingTask task) {
        if (!(task instanceof FeatureCheckTask)) {
            executeTask(task);
            return true;
        }

        FeatureCheckTask featureCheckTask = (FeatureCheckTask) task;
        Feature[] requiredFeatures = featureCheckTask.getRequiredFeatures();
        if (requiredFeatures == null || requiredFeatures.length == 0) {
            executeTask(task);
            return true;
        }
        // A null list counts as empty, so every required feature is then treated as missing.
        Feature[] availableFeatures = client.getAvailableFeatures();
        if (availableFeatures == null) {
            availableFeatures = new Feature[0];
        }
        // Maps feature name to version; if a name appears twice, the last entry wins.
        Map availableFeaturesMap = new android.support.v4.util.ArrayMap(availableFeatures.length);
        for (Feature availableFeature : availableFeatures) {
            availableFeaturesMap.put(availableFeature.getName(), availableFeature.getVersion());
        }
        for (Feature requiredFeature : requiredFeatures) {
            // Example: required version 5 with available version 7 is met, and the key is dropped
            // if it was awaited; available version 3, or no entry at all, is unmet.
            if (availableFeaturesMap.containsKey(requiredFeature.getName()) && (Long) availableFeaturesMap.get(requiredFeature.getName()) >= requiredFeature.getVersion()) {
                inProgressKeys.remove(new ApiFeatureKey(apiKey, requiredFeature));
            } else if (!featureCheckTask.isEnabled()) {
                featureCheckTask.fail(new UnsupportedApiCallException(requiredFeature));
                return true;
            } else {
                ApiFeatureKey featureKey = new ApiFeatureKey(apiKey, requiredFeature);
                // For a key already awaited, only the retry message 15 is restarted, through the
                // stored instance; the timeout message 16 keeps its first deadline.
                int keyIndex = inProgressKeys.indexOf(featureKey);
                if (keyIndex >= 0) {
                    ApiFeatureKey existingKey = (ApiFeatureKey) inProgressKeys.get(keyIndex);
                    manager.handler.removeMessages(15, existingKey);
                    manager.handler.sendMessageDelayed(Message.obtain(manager.handler, 15, existingKey), manager.retryDelay);
                } else {
                    // For a new key, both messages are scheduled and the update-required error
                    // goes to the sign-in tracker, or else to the manager.
                    inProgressKeys.add(featureKey);
                    manager.handler.sendMessageDelayed(Message.obtain(manager.handler, 15, featureKey), manager.retryDelay);
                    manager.handler.sendMessageDelayed(Message.obtain(manager.handler, 16, featureKey), manager.timeoutMs);
                    ConnectionResult result = new ConnectionResult(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, null);
                    if (!tryResolveWithHelper(result)) {
                        manager.tryResolveError(result, clientId);
                    }
                }
                // Checking stops at the first unmet feature, so later features are not examined on
                // this pass.
                return false;
            }
        }
        executeTask(task);
        return true;
    }

    /**
     * Each batch gets the API key, the result, and the endpoint package name, which is set only on
     * success; clearing the set means no batch is completed twice.
     */
    private final void notifyPendingCallbacks(ConnectionResult result) {
        for (Object callback : callbacks) {
            ApiKey key = apiKey;
            String endpointPackageName = null;
            if (Objects.equal(result, ConnectionResult.RESULT_SUCCESS)) {
                endpointPackageName = client.getEndpointPackageName();
            }
            ((ConnectionBatch) callback).complete(key, result, endpointPackageName);
        }
        callbacks.clear();
    }

    /**
     * prepare receives the tracker and the connecting state before execute runs. A
     * DeadObjectException suspends the connection and reconnects; other exceptions propagate to
     * the caller.
     */
    private final void executeTask(PendingTask pendingTask) {
        pendingTask.prepare(resultTracker, this.isConnecting());
        try {
            pendingTask.execute(this);
        } catch (DeadObjectException e) {
            this.onConnectionSuspended(1);
            client.connect();
        }

    }

    /**
     * Runs under the manager's static lock. The error is handed over only if a signInTracker
     * exists and this API key is registered in signInClients; the return value tells whether it
     * was handed over.
     */
    private final boolean tryResolveWithHelper(ConnectionResult connectionResult) {
        synchronized (GoogleApiManager.lock) {
            if ((manager.signInTracker != null) && (manager.signInClients.contains(apiKey))) {
                manager.signInTracker.reportError(connectionResult, clientId);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Removing before sending leaves at most one message 12 for this key, and its delay restarts
     * from now.
     */
    private final void scheduleReconnect() {
        manager.handler.removeMessages(12, this.apiKey);
        manager.handler.sendMessageDelayed(manager.handler.obtainMessage(12, this.apiKey), manager.pingDelayMs);
    }

    /**
     * Starts a resume: forgets the stored failure, fails every tracked result with timeoutStatus,
     * schedules messages 9 and 11, and flushes the availability cache.
     */
    final void onClientConnected() {
        this.clearLastConnectionResult();
        resuming = true;
        resultTracker.clearAllTrackedResults();
        manager.handler.sendMessageDelayed(Message.obtain(manager.handler, 9, this.apiKey), manager.retryDelay);
        manager.handler.sendMessageDelayed(Message.obtain(manager.handler, 11, this.apiKey), manager.timeoutMs);
        manager.availabilityCache.flush();
    }

    /**
     * Order matters: batches hear of the success and resume messages are cancelled before
     * registrations re-run, and queued tasks are drained last.
     */
    final void onClientReady() {
        this.clearLastConnectionResult();
        this.notifyPendingCallbacks(ConnectionResult.RESULT_SUCCESS);
        this.cancelResumeMessages();
        for (Object registration : listenerMap.values()) {
            try {
                // lets the checked remote exceptions below be caught
                if (false) {
                    throw (DeadObjectException) null;
                }
                ((ListenerRegistration) registration).task.execute(this.underlyingClient, new TaskCompletionSource());
                continue;
            } catch (DeadObjectException e) {
                this.onConnectionSuspended(1);
                client.connect();
            } catch (RemoteException e) {
                continue;
            }
            break;
        }

        this.drainQueue();
        this.scheduleReconnect();
    }

    private final void drainQueue() {
        Object task;
        // Works on a snapshot because tryExecuteTask can change the queue. Tasks that ran or failed
        // are removed; the rest stay queued for a later drain.
        ArrayList snapshot = new ArrayList(pendingQueue);
        int count = snapshot.size();
        int index = 0;
        while (index < count) {
            Object item = snapshot.get(index);
            ++index;
            task = item;
            // Stops if the client is no longer connected; the tasks not yet reached stay queued.
            if (!client.isConnected()) {
                break;
            }

            // A task waiting on a feature stays in the queue.
            if (!tryExecuteTask(((PendingTask) task))) {
                continue;
            }

            pendingQueue.remove(task);
        }
    }

    /**
     * Does nothing when no resume is active.
     */
    private final void cancelResumeMessages() {
        if (resuming) {
            manager.handler.removeMessages(11, this.apiKey);
            manager.handler.removeMessages(9, this.apiKey);
            resuming = false;
        }
    }


    /**
     * Queued tasks fail with signOutStatus and flagged tracked results are cancelled. A
     * RegistrationRequest is then enqueued for each registered key, batches receive
     * SIGN_IN_REQUIRED, and only a connected client is asked for its service broker with a
     * DisconnectCallback.
     */
    public final void disconnect() {
        Preconditions.checkHandlerThread(manager.handler);
        failAllTasks(GoogleApiManager.signOutStatus);
        resultTracker.clearTrackedResults();
        // Keys are copied to an array so that the loop is not disturbed if a request changes
        // listenerMap.
        for (IdentityKey key : (IdentityKey[]) listenerMap.keySet().toArray(new IdentityKey[listenerMap.size()])) {
            enqueueTask(new RegistrationRequest(key, new TaskCompletionSource()));
        }
        this.notifyPendingCallbacks(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
        if (client.isConnected()) {
            client.getServiceBroker(new DisconnectCallback(this));
        }
    }

    /**
     * On the handler thread it runs directly; from any other thread it posts SuspendCallback, so
     * state changes stay on one thread.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        if (Looper.myLooper() == manager.handler.getLooper()) {
            this.onClientConnected();
        } else {
            manager.handler.post(new SuspendCallback(this));
        }
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        if (Looper.myLooper() == manager.handler.getLooper()) {
            this.onClientReady();
        } else {
            manager.handler.post(new ConnectCallback(this));
        }
    }

    /**
     * Batches are always notified first. Then, in order: SIGN_IN_REQUIRED fails all tasks; an
     * empty queue stores the result; the sign-in tracker or the manager may resolve it. Otherwise
     * SERVICE_UPDATING or an active resume schedules message 9 and keeps the tasks, and any other
     * error fails them all with API_NOT_CONNECTED.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Preconditions.checkHandlerThread(this.manager.handler);
        if (signInCoordinator != null) {
            signInCoordinator.disconnect();
        }
        clearLastConnectionResult();
        manager.availabilityCache.flush();
        notifyPendingCallbacks(connectionResult);
        if (connectionResult.getErrorCode() == ConnectionResult.SIGN_IN_REQUIRED) {
            failAllTasks(GoogleApiManager.signInRequiredStatus);
            return;
        }

        if (pendingQueue.isEmpty()) {
            lastConnectionResult = connectionResult;
            return;
        }

        if (tryResolveWithHelper(connectionResult)) {
            return;
        }

        if (!manager.tryResolveError(connectionResult, clientId)) {
            if (connectionResult.getErrorCode() == ConnectionResult.SERVICE_UPDATING) {
                resuming = true;
            }

            if (resuming) {
                manager.handler.sendMessageDelayed(Message.obtain(manager.handler, 9, apiKey), manager.retryDelay);
                return;
            }

            failAllTasks(new Status(CommonStatusCodes.API_NOT_CONNECTED, "API: " + apiKey.getName() + " is not available on this device."));
        }
    }

    public final void failAllTasks(Status status) {
        Preconditions.checkHandlerThread(manager.handler);
        for (Object task : pendingQueue) {
            ((PendingTask) task).failWithStatus(status);
        }

        pendingQueue.clear();
    }

    /**
     * When connected, a runnable task runs now and restarts the idle timer; a task that must wait
     * stays queued. When disconnected, the task is queued, then a stored resolvable failure is
     * replayed or a connection is started.
     */
    public final void enqueueTask(PendingTask pendingTask) {
        Preconditions.checkHandlerThread(manager.handler);
        if (client.isConnected()) {
            // Each task that ran restarts the message 12 delay.
            if (tryExecuteTask(pendingTask)) {
                scheduleReconnect();
                return;
            } else {
                pendingQueue.add(pendingTask);
                return;
            }
        }

        pendingQueue.add(pendingTask);
        // The replay reaches onConnectionFailed with a non-empty queue, so the result is sent for
        // resolution instead of only being stored again.
        if ((lastConnectionResult != null) && (lastConnectionResult.hasResolution())) {
            onConnectionFailed(lastConnectionResult);
            return;
        }

        connect();
        return;
    }

    public final void addListener(ConnectionBatch listener) {
        Preconditions.checkHandlerThread(manager.handler);
        callbacks.add(listener);
    }

    public final ApiClient getClient() {
        return client;
    }

    /**
     * Calls client.connect() before the failure is processed; SignInCallbackHandler reports its
     * failures through this method.
     */
    public final void handleConnectionFailure(ConnectionResult result) {
        Preconditions.checkHandlerThread(manager.handler);
        client.connect();
        onConnectionFailed(result);
    }

    public final void clearLastConnectionResult() {
        Preconditions.checkHandlerThread(manager.handler);
        lastConnectionResult = null;
    }

    public final Map getRegistrationMap() {
        return listenerMap;
    }

    public final ConnectionResult getLastConnectionResult() {
        Preconditions.checkHandlerThread(manager.handler);
        return lastConnectionResult;
    }

    public final void resumeIfNeeded() {
        Preconditions.checkHandlerThread(manager.handler);
        if (resuming) {
            connect();
        }
    }

    /**
     * Ends a resume. The status text depends on whether availability still reports SERVICE_UPDATING.
     */
    public final void cancelResume() {
        Preconditions.checkHandlerThread(manager.handler);
        if (resuming) {
            this.cancelResumeMessages();
            this.failAllTasks(manager.availability.isGooglePlayServicesAvailable(manager.appContext) == ConnectionResult.SERVICE_UPDATING ?
                    new Status(CommonStatusCodes.INTERNAL_ERROR, "Connection timed out while waiting for Google Play services update to complete.") :
                    new Status(CommonStatusCodes.INTERNAL_ERROR, "API failed to connect while resuming due to an unknown error."));
            client.connect();
        }
    }

    /**
     * Passes true, so pending results reschedule message 12 instead of being ignored.
     */
    public final boolean tryDisconnectIfIdle() {
        return disconnectIfIdle(true);
    }

    final boolean isClientConnected() {
        return client.isConnected();
    }

    /**
     * Does nothing when the client is connected or requires sign-in. An availability of 0
     * (ConnectionResult.SUCCESS) requests the remote service; any other code is reported to
     * onConnectionFailed as a ConnectionResult.
     */
    public final void connect() {
        Preconditions.checkHandlerThread(manager.handler);
        if (!client.isConnected() && !client.requiresSignIn()) {
            int availability = manager.availabilityCache.getClientAvailability(manager.appContext, client);
            if (availability == 0) {
                final SignInCallbackHandler signInCallbackHandler = new SignInCallbackHandler(manager, client, apiKey);
                // The handler is shared with signInCoordinator under the same isConnecting check
                // that the constructor used to create it.
                if (client.isConnecting()) {
                    signInCoordinator.setCallbacks(signInCallbackHandler);
                }

                client.getRemoteService(signInCallbackHandler);
            } else {
                onConnectionFailed(new ConnectionResult(availability, null));
            }
        }
    }

    public final boolean isConnecting() {
        return client.isConnecting();
    }

    public final int getClientId() {
        return clientId;
    }
}

/*
 * Drives a bound-service client through numbered connection states kept under lock: 1 is unbound,
 * 2 and 3 bind, 4 is connected with a service interface, and 5 makes getService throw
 * DeadObjectException. updateState is the one place that binds or unbinds through the
 * ConnectionManager, and it requires state 4 to be paired with a non-null service. Binder events
 * and failures are posted to handler as messages rather than handled inline, mostly tagged with
 * connectionSequence. connect() and rebinds increment it, so older connections carry older
 * numbers. Once bound, getRemoteServiceWithScopes asks the broker held under brokerLock for the
 * service.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.PlayServicesAvailability;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

public abstract class BaseGmsClient2 {
    /**
     * Shared zero-length array returned by the default feature getters, so no new array is built
     * per call.
     */
    private static final Feature[] EMPTY_FEATURES = new Feature[0];
    public static final String[] serviceNames = new String[]{"service_esmobile", "service_googleme"};
    /**
     * Guards serviceBroker; it is a separate lock from lock, which guards state, service and
     * serviceConnection.
     */
    final Object brokerLock;
    final ConnectionCallbacks connectionCallbacks;
    ConnectionResult connectionResult;
    final OnConnectionFailedListener connectionFailedListener;
    protected ConnectionProgressListener connectionProgressListener;
    private final String callingPackage;
    /**
     * volatile because setConnectionInfo and getAvailableFeatures write and read it without
     * holding any lock.
     */
    private volatile ConnectionInfo connectionInfo;
    private ConnectionSpec connectionSpec;
    private final PlayServicesAvailability apiAvailability;
    private final ConnectionManager supervisor;
    private final Context context;
    @GuardedBy("mLock")
    private IInterface service;
    /**
     * Holders of pending listener callbacks; access is synchronized on the list itself, both in
     * connect() and in ListenerHolder.unregister.
     */
    final ArrayList listenerHolders;
    private int lastSuspendedCause;
    private long lastSuspendedTime;
    private long lastConnectedTime;
    private long lastFailedTime;
    private int lastFailedStatus;
    private final Looper looper;
    /**
     * Incremented by connect() and by rebinding over a leftover connection; its value is stamped
     * into handler messages and into each new GmsServiceConnection.
     */
    protected AtomicInteger connectionSequence;
    private final int serviceVersion;
    final Handler handler;
    @GuardedBy("mLock")
    private int state;
    @GuardedBy("mLock")
    private GmsServiceConnection serviceConnection;
    @GuardedBy("mServiceBrokerLock")
    O00OOOo serviceBroker;
    private final Object lock;
    boolean retrying;

    /**
     * Takes the shared ConnectionManager and PlayServicesAvailability instances and null-checks
     * both listeners before delegating.
     */
    protected BaseGmsClient2(Context context, Looper looper, int serviceVersion, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener, String callingPackage) {
        this(context, looper, ConnectionManager.getInstance(context), PlayServicesAvailability.getInstance(), serviceVersion, (ConnectionCallbacks) Preconditions.checkNotNull(callbacks), (OnConnectionFailedListener) Preconditions.checkNotNull(failedListener), callingPackage);
    }

    /**
     * Starts in state 1 with sequence 0, no connection and no result; context, looper, supervisor
     * and availability must all be non-null or construction fails.
     */
    protected BaseGmsClient2(Context context, Looper looper, ConnectionManager supervisor, PlayServicesAvailability apiAvailability, int serviceVersion, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, String callingPackage) {
        this.lock = new Object();
        this.brokerLock = new Object();
        this.listenerHolders = new ArrayList();
        this.state = 1;
        this.connectionResult = null;
        this.retrying = false;
        this.connectionInfo = null;
        this.connectionSequence = new AtomicInteger(0);
        this.context = (Context) Preconditions.checkNotNull(context, "Context must not be null");
        this.looper = (Looper) Preconditions.checkNotNull(looper, "Looper must not be null");
        this.supervisor = (ConnectionManager) Preconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.apiAvailability = (PlayServicesAvailability) Preconditions.checkNotNull(apiAvailability, "API availability must not be null");
        this.handler = new GmsClientHandler(this, looper);
        this.serviceVersion = serviceVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.callingPackage = callingPackage;
    }

    final void setConnectionInfo(ConnectionInfo connectionInfo) {
        this.connectionInfo = connectionInfo;
    }

    /**
     * Compare-and-set on state: the check and the transition happen under one hold of lock, so two
     * racing callers cannot both leave the same expected state. lock is reentrant, so
     * updateState's own synchronized block re-enters it.
     */
    final boolean updateStateIfCurrent(int expectedCurrentState, int newState, IInterface service) {
        synchronized (this.lock) {
            if (this.state != expectedCurrentState) {
                return false;
            }
            this.updateState(newState, service);
            return true;
        }
    }

    final void updateState(int newState, IInterface service) {
        ConnectionSpec spec;
        boolean consistent = true;
        // State 4 must come with a service and every other state without one; for example
        // updateState(4, null) or updateState(2, svc) fails checkState before anything changes.
        if ((newState == 4) != (service != null)) {
            consistent = false;
        }
        Preconditions.checkState(consistent);
        synchronized (this.lock) {
            this.state = newState;
            this.service = service;
            // Overrides run while lock is held and see the new state before any bind or unbind
            // below happens.
            this.onStateChanged(newState, service);
            switch (newState) {
                case 1:
                    // Moving to 1 unbinds using the spec from the last bind and drops the
                    // connection; with no connection it does nothing more.
                    if (this.serviceConnection != null) {
                        this.supervisor.unbind(this.connectionSpec.getPackageName(), this.connectionSpec.getEndpointPackage(), this.connectionSpec.getBindFlags(), this.serviceConnection, this.getCallingClassName());
                        this.serviceConnection = null;
                        break;
                    }
                    break;
                case 2:
                case 3:
                    // A connection left from an earlier bind is logged, unbound and the sequence
                    // bumped, so the new GmsServiceConnection gets a higher id than the leftover
                    // one.
                    if (this.serviceConnection != null && this.connectionSpec != null) {
                        String packageName = this.connectionSpec.getPackageName();
                        String endpointPackage = this.connectionSpec.getEndpointPackage();
                        StringBuilder message = new StringBuilder(70 + String.valueOf(packageName).length() + String.valueOf(endpointPackage).length());
                        message.append("Calling connect() while still connected, missing disconnect() for ");
                        message.append(packageName);
                        message.append(" on ");
                        message.append(endpointPackage);
                        Log.e("GmsClient", message.toString());
                        this.supervisor.unbind(this.connectionSpec.getPackageName(), this.connectionSpec.getEndpointPackage(), this.connectionSpec.getBindFlags(), this.serviceConnection, this.getCallingClassName());
                        this.connectionSequence.incrementAndGet();
                    }
                    this.serviceConnection = new GmsServiceConnection(this, this.connectionSequence.get());
                    // state was already set to newState above, so this tests the requested state.
                    // Only 3 with an alternate package binds to that package from the app's own
                    // package name with the flag true; 2, or 3 without an alternate, uses
                    // getServicePackageName and getStartServiceAction.
                    if (this.state == 3 && this.getAlternatePackage() != null) {
                        spec = new ConnectionSpec(this.context.getPackageName(), this.getAlternatePackage(), true, this.getDefaultVersion());
                    } else {
                        spec = new ConnectionSpec(this.getServicePackageName(), this.getStartServiceAction(), false, this.getDefaultVersion());
                    }
                    this.connectionSpec = spec;
                    // A refused bind is reported asynchronously as status 16 through
                    // sendCallbackMessage rather than thrown, and the state stays at 2 or 3.
                    if (!this.supervisor.bind(this.connectionSpec.getPackageName(), this.connectionSpec.getEndpointPackage(), this.connectionSpec.getBindFlags(), this.serviceConnection, this.getCallingClassName())) {
                        String packageName = this.connectionSpec.getPackageName();
                        String endpointPackage = this.connectionSpec.getEndpointPackage();
                        StringBuilder message = new StringBuilder(34 + String.valueOf(packageName).length() + String.valueOf(endpointPackage).length());
                        message.append("unable to connect to service: ");
                        message.append(packageName);
                        message.append(" on ");
                        message.append(endpointPackage);
                        Log.e("GmsClient", message.toString());
                        this.sendCallbackMessage(16, (Bundle) null, this.connectionSequence.get());
                    }
                    break;
                case 4:
                    // Entering 4 only timestamps the connection; the binding made in state 2 or 3
                    // is kept.
                    this.recordConnectionTime(service);
            }

        }
    }

    /**
     * Posts message 4 normally, or 5 when currently in state 3, in which case retrying is set and
     * isServiceAvailable returns false while it stays set. arg1 carries the current sequence and
     * arg2 is 16.
     */
    final void sendErrorMessage(int errorCode) {
        int what = 4;
        if (this.isConnectingState()) {
            what = 5;
            this.retrying = true;
        }

        this.handler.sendMessage(this.handler.obtainMessage(what, this.connectionSequence.get(), 16));
    }

    /**
     * False while retrying, or when the service descriptor or alternate package is null or empty;
     * otherwise true only if a class named by the descriptor can be loaded.
     */
    final boolean isServiceAvailable() {
        boolean available = false;
        if (this.retrying) {
            return false;
        } else if (TextUtils.isEmpty(this.getServiceDescriptor())) {
            return false;
        } else if (TextUtils.isEmpty(this.getAlternatePackage())) {
            return false;
        } else {
            try {
                Class.forName(this.getServiceDescriptor());
                available = true;
            } catch (ClassNotFoundException e) {
            }

            return available;
        }
    }

    private final boolean isConnectingState() {
        synchronized (this.lock) {
            boolean connecting = false;
            if (this.state == 3) {
                connecting = true;
            }

            return connecting;
        }
    }

    /**
     * Implemented by subclasses to wrap a raw IBinder as their typed IInterface.
     */
    protected abstract IInterface createServiceInterface(IBinder iBinder);

    protected String getServicePackageName() {
        return "com.google.android.gms";
    }

    /**
     * Bumps the sequence so messages from the old connection carry an older number, detaches and
     * forgets every listener holder, and drops the broker. It then moves to state 1, which unbinds
     * any connection.
     */
    public void connect() {
        this.connectionSequence.incrementAndGet();
        // Each holder is cleared before the list is emptied, so a holder whose deliver has not yet
        // read its listener calls onListenerUnavailable instead.
        synchronized (this.listenerHolders) {
            int size = this.listenerHolders.size();

            for (int i = 0; i < size; ++i) {
                ((ListenerHolder) this.listenerHolders.get(i)).clearListener();
            }

            this.listenerHolders.clear();
        }

        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }

        this.updateState(1, null);
    }

    protected void recordSuspension(int cause) {
        this.lastSuspendedCause = cause;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    /**
     * Wraps the status in a ConnectionFailureCallback and posts it as message 7; the caller
     * supplies the sequence, and GmsServiceConnection passes its own connectionId here.
     */
    protected void sendCallbackMessage(int statusCode, Bundle bundle, int sequenceNumber) {
        BaseGmsCallback callback = new ConnectionFailureCallback(this, statusCode, bundle);
        this.handler.sendMessage(this.handler.obtainMessage(7, sequenceNumber, -1, callback));
    }

    /**
     * Same pattern as sendCallbackMessage, but posts a BinderCallback carrying the binder and
     * bundle as message 1.
     */
    protected void sendBinderMessage(int statusCode, IBinder service, Bundle callbackBundle, int sequenceNumber) {
        BinderCallback callback = new BinderCallback(this, statusCode, service, callbackBundle);
        this.handler.sendMessage(this.handler.obtainMessage(1, sequenceNumber, -1, callback));
    }

    void onStateChanged(int state, IInterface service) {
    }

    protected void recordConnectionTime(IInterface service) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    protected void recordFailure(ConnectionResult connectionResult) {
        this.lastFailedStatus = connectionResult.getErrorCode();
        this.lastFailedTime = System.currentTimeMillis();
    }

    /**
     * Stores the required progress listener, then moves to state 2, which binds; results arrive
     * later as handler messages.
     */
    public void getRemoteService(ConnectionProgressListener callback) {
        this.connectionProgressListener = (ConnectionProgressListener) Preconditions.checkNotNull(callback, "Connection progress callbacks cannot be null.");
        this.updateState(2, null);
    }

    /**
     * Leaves the state unchanged and posts message 3 with the current sequence, the error code as
     * arg2 and the optional PendingIntent.
     */
    protected void resolveConnectionFailure(ConnectionProgressListener callback, int errorCode, PendingIntent pendingIntent) {
        this.connectionProgressListener = (ConnectionProgressListener) Preconditions.checkNotNull(callback, "Connection progress callbacks cannot be null.");
        this.handler.sendMessage(this.handler.obtainMessage(3, this.connectionSequence.get(), errorCode, pendingIntent));
    }

    /**
     * Runs the callback immediately on the calling thread; no broker is involved.
     */
    public void getServiceBroker(PendingCallback pendingCallback) {
        pendingCallback.execute();
    }

    /**
     * Builds a GetServiceRequest for serviceVersion with the app's package name and
     * buildExtraArgs, and adds scopes when non-null. It then asks the broker for the service with
     * a ServiceCallback tagged with the current sequence.
     */
    public void getRemoteServiceWithScopes(IAccountAccessor accessor, Set scopes) {
        Bundle extraArgs = this.buildExtraArgs();
        GetServiceRequest request = (new GetServiceRequest(this.serviceVersion)).setCallingPackage(this.context.getPackageName()).setExtraArgs(extraArgs);
        if (scopes != null) {
            request.setScopes(scopes);
        }

        // When isConnecting, which is false by default, it uses the default account plus the
        // accessor; otherwise, if requiresProxy, it uses getAccount, which may be null; else no
        // account is set.
        if (this.isConnecting()) {
            request.setClientRequestedAccount(this.getDefaultAccount()).setAuthenticatedAccount(accessor);
        } else if (this.requiresProxy()) {
            request.setClientRequestedAccount(this.getAccount());
        }

        // Required features come from getRequiredFeatures, optional ones from
        // getApiFeatures.
        request.setClientRequiredFeatures(this.getRequiredFeatures());
        request.setClientApiFeatures(this.getApiFeatures());

        try {
            // The broker call runs while brokerLock is held, so onServiceDisconnected cannot null
            // serviceBroker between the check and the call.
            synchronized (this.brokerLock) {
                if (this.serviceBroker != null) {
                    this.serviceBroker.getService(new ServiceCallback(this, this.connectionSequence.get()), request);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }

            }
        } catch (DeadObjectException e) {
            // DeadObjectException extends RemoteException, so it has to be caught first to be
            // treated as a disconnect with cause 1 rather than status 8.
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            this.sendDisconnectMessage(1);
        } catch (SecurityException e) {
            throw e;
        } catch (RemoteException | RuntimeException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            // Any other remote or runtime failure is posted as a BinderCallback with status 8 and
            // no binder.
            this.sendBinderMessage(8, null, null, this.connectionSequence.get());
        }
    }

    /**
     * Posts message 6 with the current sequence and the cause; GmsServiceConnection posts the same
     * message with its own id and cause 1.
     */
    public void sendDisconnectMessage(int cause) {
        this.handler.sendMessage(this.handler.obtainMessage(6, this.connectionSequence.get(), cause));
    }

    public boolean isConnected() {
        synchronized (this.lock) {
            boolean connected = false;
            if (this.state == 4) {
                connected = true;
            }

            return connected;
        }
    }

    /**
     * Always false here, so getRemoteServiceWithScopes attaches the default account and accessor
     * only in subclasses that override this.
     */
    public boolean isConnecting() {
        return false;
    }

    /**
     * True in states 2 and 3, the states in which updateState binds.
     */
    public boolean requiresSignIn() {
        synchronized (this.lock) {
            boolean pending = false;
            if (this.state == 2) {
                pending = true;
            } else if (this.state == 3) {
                pending = true;
            }

            return pending;
        }
    }

    protected abstract String getStartServiceAction();

    protected int getDefaultVersion() {
        return 129;
    }

    protected abstract String getServiceDescriptor();

    public Account getAccount() {
        return null;
    }

    public boolean requiresAccount() {
        return true;
    }

    /**
     * Valid only in state 4 once a bind has set connectionSpec; otherwise it throws
     * RuntimeException.
     */
    public String getEndpointPackageName() {
        if (this.isConnected() && this.connectionSpec != null) {
            return this.connectionSpec.getEndpointPackage();
        } else {
            throw new RuntimeException("Failed to connect when checking package");
        }
    }

    public int getMinApkVersion() {
        return PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    /**
     * Reads the volatile field once into a local so the null check and the call see the same
     * object; returns null until setConnectionInfo supplies one.
     */
    public final Feature[] getAvailableFeatures() {
        ConnectionInfo info = this.connectionInfo;
        return info == null ? null : info.getAvailableFeatures();
    }

    protected Set getScopes() {
        return Collections.EMPTY_SET;
    }

    protected String getAlternatePackage() {
        return null;
    }

    /**
     * Uses callingPackage when given, else the Context's runtime class name; it is passed to the
     * supervisor on every bind and unbind.
     */
    protected final String getCallingClassName() {
        return this.callingPackage == null ? this.context.getClass().getName() : this.callingPackage;
    }

    /**
     * A non-zero availability code resets to state 1 and reports the code through a
     * ConnectionProgressAdapter, while code 0 starts binding via getRemoteService with an adapter.
     */
    public void checkAvailability() {
        int availabilityCode = this.apiAvailability.isGooglePlayServicesAvailable(this.context, this.getMinApkVersion());
        if (availabilityCode != 0) {
            this.updateState(1, null);
            this.resolveConnectionFailure(new ConnectionProgressAdapter(this), availabilityCode, null);
        } else {
            this.getRemoteService(new ConnectionProgressAdapter(this));
        }
    }

    public final Context getContext() {
        return this.context;
    }

    public Feature[] getApiFeatures() {
        return EMPTY_FEATURES;
    }

    public Feature[] getRequiredFeatures() {
        return EMPTY_FEATURES;
    }

    /**
     * getAccount is called up to twice; when it returns null, a new placeholder account is built
     * on each call.
     */
    public final Account getDefaultAccount() {
        return this.getAccount() != null ? this.getAccount() : new Account("<<default account>>", "com.google");
    }

    protected Bundle buildExtraArgs() {
        return new Bundle();
    }

    public Bundle getConnectionHint() {
        return null;
    }

    protected final void checkConnected() {
        if (!this.isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /**
     * Checks in order: state 5 throws DeadObjectException, any state other than 4 throws
     * IllegalStateException from checkConnected, and a null service in state 4 fails checkState.
     */
    public final IInterface getService() throws DeadObjectException {
        synchronized (this.lock) {
            if (this.state == 5) {
                throw new DeadObjectException();
            }

            this.checkConnected();
            boolean hasService;
            if (this.service != null) {
                hasService = true;
            } else {
                hasService = false;
            }

            Preconditions.checkState(hasService, "Client is connected but service is null");
            return this.service;
        }
    }

    public boolean requiresProxy() {
        return false;
    }
}

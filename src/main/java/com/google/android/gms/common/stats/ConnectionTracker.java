/*
 * Routes service binding and unbinding through one shared instance, refusing to bind when the
 * target package is stopped. Both bindService overloads funnel into bindWithCheck with the stopped
 * check on. That method either returns false early or hands the call to Context.bindService.
 * unbindService goes straight to the context, and the two log methods record nothing, so calling
 * them around a bind has no effect.
 */
package com.google.android.gms.common.stats;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.google.android.gms.common.util.PackageUtils;

import java.util.Collections;
import java.util.List;

public class ConnectionTracker {
    private static final Object sLock;
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built instance once
     * another thread has published it.
     */
    private static volatile ConnectionTracker sInstance;
    private static boolean sEnabled;
    private final List activeConnections;
    private final List pendingConnections;
    private final List recentConnections;
    private final List bindRequests;

    static {
        sLock = new Object();
        sEnabled = false;
    }

    private ConnectionTracker() {
        this.activeConnections = Collections.EMPTY_LIST;
        this.pendingConnections = Collections.EMPTY_LIST;
        this.recentConnections = Collections.EMPTY_LIST;
        this.bindRequests = Collections.EMPTY_LIST;
    }

    /**
     * Returns false without binding when checkStopped is set and the intent names a component
     * whose package PackageUtils reports as stopped; otherwise returns what Context.bindService
     * returns.
     */
    @SuppressLint(value = {"UntrackedBindService"})
    private static boolean bindWithCheck(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags, boolean checkStopped) {
        if (checkStopped) {
            ComponentName componentName = intent.getComponent();
            // An implicit intent has no component, so it counts as not stopped and goes on to
            // bindService.
            boolean stopped = componentName == null ? false : PackageUtils.isPackageStopped(context, componentName.getPackageName());
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        return context.bindService(intent, serviceConnection, flags);
    }

    public static ConnectionTracker getInstance() {
        // Double-checked locking: the first test skips the lock once the instance exists, and the
        // second, under sLock, stops two racing threads from each building one.
        if (sInstance == null) {
            Object lock = sLock;
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new ConnectionTracker();
                }
            }
        }
        return sInstance;
    }

    public void logDisconnectService(Context context, ServiceConnection serviceConnection) {
        // Connection events are not recorded.
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // Uses the runtime class name of the context, such as an Activity subclass, as the caller
        // name.
        return this.bindService(context, context.getClass().getName(), intent, serviceConnection, flags);
    }

    public boolean bindService(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags) {
        return ConnectionTracker.bindWithCheck(context, callerName, intent, serviceConnection, flags, true);
    }

    public void logConnectService(Context context, ServiceConnection serviceConnection, String callerName, Intent intent) {
        // Connection events are not recorded.
    }

    @SuppressLint(value={"UntrackedBindService"})
    public void unbindService(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }
}

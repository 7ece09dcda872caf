/*
 * Shares one process-wide manager that binds and unbinds services; bind and unbind wrap action,
 * package and flags in a ServiceConnectionKey so subclasses work with connections by key.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.ServiceConnection;

public abstract class ConnectionManager {
    private static ConnectionManager instance;
    private static final Object LOCK = new Object();

    /**
     * The first caller's application context creates the DefaultConnectionManager under LOCK;
     * later calls return that instance and ignore their own context.
     */
    public static ConnectionManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new DefaultConnectionManager(context.getApplicationContext());
            }
        }
        return instance;
    }

    public boolean bind(String action, String packageName, int flags, ServiceConnection serviceConnection, String callerTag) {
        // Equal action, package and flags produce equal keys, so the key unbind builds equals the
        // one bind built for the same values.
        return bindImpl(new ServiceConnectionKey(action, packageName, flags), serviceConnection, callerTag);
    }

    protected abstract boolean bindImpl(ServiceConnectionKey serviceConnectionKey, ServiceConnection serviceConnection, String callerTag);

    public void unbind(String action, String packageName, int flags, ServiceConnection serviceConnection, String callerTag) {
        unbindImpl(new ServiceConnectionKey(action, packageName, flags), serviceConnection, callerTag);
    }

    protected abstract void unbindImpl(ServiceConnectionKey serviceConnectionKey, ServiceConnection serviceConnection, String callerTag);
}

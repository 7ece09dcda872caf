// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.ServiceConnection;

import com.google.android.gms.common.stats.ConnectionTracker;

/**
 * The process's ConnectionManager: binds and unbinds each client's connection through
 * ConnectionTracker with the key's intent and flags.
 */
final class DefaultConnectionManager extends ConnectionManager {
    private final Context context;

    DefaultConnectionManager(Context context) {
        this.context = context;
    }

    @Override
    protected final boolean bindImpl(ServiceConnectionKey key, ServiceConnection serviceConnection, String callerTag) {
        return ConnectionTracker.getInstance().bindService(this.context, callerTag, key.toIntent(this.context), serviceConnection, key.getFlags());
    }

    @Override
    protected final void unbindImpl(ServiceConnectionKey key, ServiceConnection serviceConnection, String callerTag) {
        ConnectionTracker.getInstance().unbindService(this.context, serviceConnection);
    }
}

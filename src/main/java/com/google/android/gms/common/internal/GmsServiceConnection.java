/*
 * ServiceConnection created by a client for one bind, remembering that bind's sequence number as
 * connectionId. Connect and disconnect events update the client's serviceBroker under brokerLock
 * and are then posted to the client's handler tagged with connectionId.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class GmsServiceConnection implements ServiceConnection {
    private final BaseGmsClient2 client;
    private final int connectionId;

    public GmsServiceConnection(BaseGmsClient2 client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName component, IBinder binder) {
        // A null binder is reported through sendErrorMessage, which stamps the client's current
        // sequence rather than connectionId.
        if (binder == null) {
            this.client.sendErrorMessage(16);
            return;
        }
        synchronized (this.client.brokerLock) {
            this.client.serviceBroker = ServiceBrokerStub.asInterface(binder);
        }
        this.client.sendCallbackMessage(0, null, this.connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName component) {
        synchronized (this.client.brokerLock) {
            this.client.serviceBroker = null;
        }
        this.client.handler.sendMessage(this.client.handler.obtainMessage(6, this.connectionId, 1));
    }
}

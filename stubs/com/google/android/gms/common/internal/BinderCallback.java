// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

/**
 * The service broker's answer to a GetServiceRequest: on status 0 the returned binder must carry
 * the client's service descriptor; the client then holds its interface and is connected.
 */
final class BinderCallback extends BaseGmsCallback {
    private final BaseGmsClient2 client;
    private final IBinder service;

    BinderCallback(BaseGmsClient2 client, int statusCode, IBinder service, Bundle bundle) {
        super(client, statusCode, bundle);
        this.client = client;
        this.service = service;
    }

    @Override
    protected final void onResult(ConnectionResult connectionResult) {
        if (this.client.connectionFailedListener != null) {
            this.client.connectionFailedListener.onConnectionFailed(connectionResult);
        }
        this.client.recordFailure(connectionResult);
    }

    @Override
    protected final boolean isServiceAvailable() {
        try {
            String descriptor = this.service.getInterfaceDescriptor();
            if (!this.client.getServiceDescriptor().equals(descriptor)) {
                Log.e("GmsClient", "service descriptor mismatch: " + this.client.getServiceDescriptor() + " vs. " + descriptor);
                return false;
            }
            IInterface serviceInterface = this.client.createServiceInterface(this.service);
            if (serviceInterface == null || !(this.client.updateStateIfCurrent(2, 4, serviceInterface) || this.client.updateStateIfCurrent(3, 4, serviceInterface))) {
                return false;
            }
            this.client.connectionResult = null;
            if (this.client.connectionCallbacks != null) {
                this.client.connectionCallbacks.onConnected(this.client.getConnectionHint());
            }
            return true;
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
    }
}

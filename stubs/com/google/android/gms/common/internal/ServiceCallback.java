// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

/**
 * The callbacks BaseGmsClient2 hands the service broker with each GetServiceRequest: the broker's
 * answer is posted to the client's handler under the sequence number it was asked with.
 */
final class ServiceCallback extends GmsCallbacksStub {
    private BaseGmsClient2 client;
    private final int sequence;

    ServiceCallback(BaseGmsClient2 client, int sequence) {
        this.client = client;
        this.sequence = sequence;
    }

    @Override
    public final void onPostInitComplete(int status, IBinder service, Bundle extras) {
        Preconditions.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        this.client.sendBinderMessage(status, service, extras, this.sequence);
        this.client = null;
    }

    @Override
    public final void onPostInitCompleteWithConnectionInfo(int status, IBinder service, ConnectionInfo info) {
        Preconditions.checkNotNull(this.client, "onPostInitCompleteWithConnectionInfo can be called only once per call to getRemoteService");
        this.client.setConnectionInfo(info);
        onPostInitComplete(status, service, info == null ? null : info.getResolutionBundle());
    }

    @Override
    public final void onAccountValidationComplete(int statusCode, Bundle extras) {
        Log.wtf("GmsClient", "received unexpected onAccountValidationComplete callback", new Exception());
    }
}

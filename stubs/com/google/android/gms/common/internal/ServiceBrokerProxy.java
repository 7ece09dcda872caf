// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for IGmsServiceBroker. getService is transaction 46: the callbacks binder, then the
 * request, as the stub ServiceBrokerStub reads them.
 */
public class ServiceBrokerProxy extends com.google.android.gms.internal.stable.zza implements O00OOOo {
    ServiceBrokerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGmsServiceBroker");
    }

    @Override
    public void getService(O00O0o0 callbacks, GetServiceRequest request) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.stable.zzc.zza(data, callbacks);
        com.google.android.gms.internal.stable.zzc.zza(data, request);
        transactAndReadExceptionReturnVoid(46, data);
    }
}

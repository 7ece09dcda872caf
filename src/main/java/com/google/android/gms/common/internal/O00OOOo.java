/*
 * Binder interface for IGmsServiceBroker's getService call, which ServiceBrokerStub serves as
 * transaction 46.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface O00OOOo extends IInterface {
    void getService(O00O0o0 callbacks, GetServiceRequest request) throws RemoteException;
}

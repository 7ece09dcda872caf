/*
 * Each method sends a request holding only the interface token, reads its one result from the
 * reply, and recycles the reply before returning.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for ICertData. Its codes 1 and 2 must match the stub CertDataStub.
 */
public class O00O0o00 extends com.google.android.gms.internal.stable.zza implements O00O0OOo {
    O00O0o00(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public com.google.android.gms.dynamic.IObjectWrapper getBytesWrapped() throws RemoteException {
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        // The certificate comes back as a binder and is turned into an IObjectWrapper by
        // IObjectWrapper.Stub.asInterface.
        com.google.android.gms.dynamic.IObjectWrapper certificate = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return certificate;
    }

    @Override
    public int getHashCode() throws RemoteException {
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        int hashCode = reply.readInt();
        reply.recycle();
        return hashCode;
    }
}

/*
 * Sends IGmsCallbacks calls to a remote binder. Each method writes the interface token and its
 * arguments into a fresh parcel, then transacts with the code that GmsCallbacksStub dispatches on,
 * and returns nothing.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for IGmsCallbacks. Each call writes the status first, which matches the read order in
 * GmsCallbacksStub.
 */
public class O00OO0O extends com.google.android.gms.internal.stable.zza implements O00O0o0 {
    O00OO0O(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public void onAccountValidationComplete(int statusCode, Bundle extras) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(statusCode);
        com.google.android.gms.internal.stable.zzc.zza(data, extras);
        // Code 2 carries the status code and then the bundle, with no binder, matching
        // GmsCallbacksStub's read for that code.
        transactAndReadExceptionReturnVoid(2, data);
    }

    @Override
    public void onPostInitComplete(int status, IBinder service, Bundle extras) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(status);
        data.writeStrongBinder(service);
        com.google.android.gms.internal.stable.zzc.zza(data, extras);
        // The binder goes between the status and the bundle, as GmsCallbacksStub reads code 1.
        transactAndReadExceptionReturnVoid(1, data);
    }

    @Override
    public void onPostInitCompleteWithConnectionInfo(int status, IBinder service, ConnectionInfo info) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(status);
        data.writeStrongBinder(service);
        com.google.android.gms.internal.stable.zzc.zza(data, info);
        // Code 3 has the same layout as code 1 but ends with a ConnectionInfo, which the stub
        // reads with ConnectionInfo.CREATOR.
        transactAndReadExceptionReturnVoid(3, data);
    }
}

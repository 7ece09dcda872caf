/*
 * Proxy for IResolveAccountCallbacks that sends onAccountResolutionComplete as transaction 2. It
 * writes the interface token and then the response, and returns once the reply's exception status
 * has been read.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class O00Oo extends com.google.android.gms.internal.stable.zza implements IResolveAccountCallbacks {
    O00Oo(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IResolveAccountCallbacks");
    }

    @Override
    public void onAccountResolutionComplete(ResolveAccountResponse response) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        com.google.android.gms.internal.stable.zzc.zza(data, response);
        transactAndReadExceptionReturnVoid(2, data);
    }
}

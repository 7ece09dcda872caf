/*
 * Receives IGmsCallbacks calls. asInterface gives null for a null binder, the local O00O0o0 when
 * the binder is in-process, or an O00OO0O proxy otherwise; dispatchTransaction unpacks codes 1 to
 * 3 into the three callback methods before replying with no exception.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GmsCallbacksStub extends com.google.android.gms.internal.stable.zzb implements O00O0o0 {
    public static O00O0o0 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsCallbacks");
        if (localInterface instanceof O00O0o0) {
            return (O00O0o0) localInterface;
        }
        return new O00OO0O(iBinder);
    }

    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Arguments are read as status, binder, then bundle, the order O00OO0O writes
                // them; code 3 differs only in reading a ConnectionInfo instead.
                onPostInitComplete(in.readInt(), in.readStrongBinder(), (Bundle) com.google.android.gms.internal.stable.zzc.zza(in, Bundle.CREATOR));
                break;
            case 2:
                onAccountValidationComplete(in.readInt(), (Bundle) com.google.android.gms.internal.stable.zzc.zza(in, Bundle.CREATOR));
                break;
            case 3:
                onPostInitCompleteWithConnectionInfo(in.readInt(), in.readStrongBinder(), (ConnectionInfo) com.google.android.gms.internal.stable.zzc.zza(in, ConnectionInfo.CREATOR));
                break;
            default:
                return false;
        }
        // Written only after the callback returns normally; unknown codes have already returned
        // false.
        out.writeNoException();
        return true;
    }
}

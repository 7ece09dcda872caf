/*
 * Serves the ICertData binder interface. asInterface gives null for a null binder, returns a
 * same-process O00O0OOo as is, and wraps any other binder in the O00O0o00 proxy;
 * dispatchTransaction answers code 1 with getBytesWrapped and code 2 with getHashCode, writing the
 * no-exception marker before each result.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CertDataStub extends com.google.android.gms.internal.stable.zzb implements O00O0OOo {
    public static O00O0OOo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        if (localInterface instanceof O00O0OOo) {
            return (O00O0OOo) localInterface;
        }
        return new O00O0o00(iBinder);
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        int certVersion;
        switch (code) {
            case 1:
                com.google.android.gms.dynamic.IObjectWrapper certificate = getBytesWrapped();
                out.writeNoException();
                com.google.android.gms.internal.stable.zzc.zza(out, certificate);
                break;
            case 2:
                certVersion = getHashCode();
                out.writeNoException();
                out.writeInt(certVersion);
                break;
            // Any other code returns false with nothing written to out, so the call is reported as
            // unhandled.
            default:
                return false;
        }
        return true;
    }
}

package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for IResolveAccountCallbacks. Its one call sends the response as transaction code 2.
 */
public class O00Oo extends com.google.android.gms.internal.O00000o0.O000000o_2 implements O00Oo0OO {
    O00Oo(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IResolveAccountCallbacks");
    }

    @Override
    public void O000000o(ResolveAccountResponse response) throws RemoteException {
        Parcel data = O00000o();
        com.google.android.gms.internal.O00000o0.O00000o0.O000000o(data, response);
        O00000Oo(2, data);
    }
}

package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving side of IAccountAccessor. Subclasses supply getAccount, and incoming code 2 calls it.
 */
public abstract class AccountAccessorStub extends com.google.android.gms.internal.stable.zzb implements O00O00Oo {
    /**
     * A null binder gives null. A binder from this process is returned as its local object, and
     * any other binder is wrapped in the AccountAccessorProxy proxy.
     */
    public static O00O00Oo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
        if (queryLocalInterface instanceof O00O00Oo) {
            return (O00O00Oo) queryLocalInterface;
        }
        return new AccountAccessorProxy(iBinder);
    }

    protected AccountAccessorStub() {
        // Same descriptor string as asInterface and AccountAccessorProxy use, so local lookups and
        // remote calls match.
        super("com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 2 is handled. Any other code returns false.
        if (code != 2) {
            return false;
        }
        // If getAccount throws, the exception leaves before anything is written to the reply.
        Account account = getAccount();
        // The no-exception marker goes before the Account, which is the order the proxy reads them
        // back.
        reply.writeNoException();
        com.google.android.gms.internal.stable.zzc.zzb(reply, account);
        return true;
    }
}

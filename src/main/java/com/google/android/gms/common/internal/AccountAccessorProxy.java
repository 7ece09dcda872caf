package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for a remote IAccountAccessor binder.
 */
public class AccountAccessorProxy extends com.google.android.gms.internal.stable.zza implements O00O00Oo {
    AccountAccessorProxy(IBinder iBinder) {
        // The descriptor must equal the one AccountAccessorStub registers and checks in
        // asInterface.
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public Account getAccount() throws RemoteException {
        // Code 2 must match the only code the stub AccountAccessorStub answers. The reply is recycled after
        // the Account is read.
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        Account account = (Account) com.google.android.gms.internal.stable.zzc.zza(reply, Account.CREATOR);
        // The reply goes back to the Parcel pool here, so it must not be read after this.
        reply.recycle();
        return account;
    }
}

/*
 * Binder interface with one call, getAccount, served by AccountAccessorStub and proxied by
 * AccountAccessorProxy.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface O00O00Oo extends IInterface {
    Account getAccount() throws RemoteException;
}

package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * ICertData calls: O00000Oo is transaction 1, and O00000o0 is transaction 2.
 */
public interface O00O0OOo extends IInterface {
    com.google.android.gms.dynamic.IObjectWrapper O00000Oo() throws RemoteException;

    int O00000o0() throws RemoteException;
}

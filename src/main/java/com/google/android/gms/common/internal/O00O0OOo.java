package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * ICertData calls: getBytesWrapped is transaction 1, and getHashCode is transaction 2.
 */
public interface O00O0OOo extends IInterface {
    com.google.android.gms.dynamic.IObjectWrapper getBytesWrapped() throws RemoteException;

    int getHashCode() throws RemoteException;
}

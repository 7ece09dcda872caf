/*
 * Callback interface for IGmsCallbacks. GmsCallbacksStub dispatches codes 1, 2 and 3 to these
 * methods, and O00OO0O sends them.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface O00O0o0 extends IInterface {
    void onPostInitComplete(int status, IBinder service, Bundle extras) throws RemoteException;

    void onPostInitCompleteWithConnectionInfo(int status, IBinder service, ConnectionInfo info) throws RemoteException;

    void onAccountValidationComplete(int statusCode, Bundle extras) throws RemoteException;
}

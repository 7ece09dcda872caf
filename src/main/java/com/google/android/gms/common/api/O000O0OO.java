/*
 * Service client contract: turns an IBinder into an IInterface, names the start action and
 * descriptor, and accepts state changes.
 */
package com.google.android.gms.common.api;

import android.os.IBinder;
import android.os.IInterface;

public interface O000O0OO extends AnyClient {
    IInterface createServiceInterface(IBinder iBinder);

    String getStartServiceAction();

    void updateState(int newState, IInterface service);

    String getServiceDescriptor();
}

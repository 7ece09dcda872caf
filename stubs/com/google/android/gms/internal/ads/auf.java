// Stand-in for the Mobile Ads SDK's mediation adapter interface (the SDK, an ad service, is not rebuilt): the native
// ad mappers the adapter gave, wrapped.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface auf {
    /** Initializes the adapter. */
    void O000000o(IObjectWrapper context, zzjj request, String userId, oO00O00o listener, String serverParameters) throws RemoteException;

    /** Destroys the adapter. */
    void O00000o0() throws RemoteException;

    /** The app install ad mapper. */
    auo O0000OOo() throws RemoteException;

    /** The content ad mapper. */
    aus O0000Oo0() throws RemoteException;

    /** The custom template ad. */
    ang O0000o0() throws RemoteException;

    /** The unified native ad mapper. */
    auv O0000o0o() throws RemoteException;
}

// Stand-in for the Mobile Ads SDK's custom template ad interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ang {
    /** The template id. */
    String O0000Ooo() throws RemoteException;

    aif O00000o0() throws RemoteException;
}

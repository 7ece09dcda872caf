// Stand-in for the Mobile Ads SDK's video controller interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface aif {
    /** The video's lifecycle callbacks. */
    aii O0000OOo() throws RemoteException;
}

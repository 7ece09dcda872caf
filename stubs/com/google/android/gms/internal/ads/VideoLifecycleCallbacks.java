// Stand-in for the Mobile Ads SDK's video lifecycle callbacks (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface VideoLifecycleCallbacks {
    /** The video ended. */
    void onVideoEnd() throws RemoteException;
}

// Stand-in for the Mobile Ads SDK's video controller interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface VideoControllerProxy {
    /** The video's lifecycle callbacks. */
    VideoLifecycleCallbacks getLifecycleCallbacks() throws RemoteException;
}

// Stand-in for the Mobile Ads SDK's custom template ad interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface CustomTemplateAdProxy {
    /** The template id. */
    String getTemplateId() throws RemoteException;

    VideoControllerProxy getVideoController() throws RemoteException;
}

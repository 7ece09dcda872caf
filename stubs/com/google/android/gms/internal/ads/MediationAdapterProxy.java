// Stand-in for the Mobile Ads SDK's mediation adapter interface (the SDK, an ad service, is not rebuilt): the native
// ad mappers the adapter gave, wrapped.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MediationAdapterProxy {
    /** Initializes the adapter. */
    void initialize(IObjectWrapper context, AdRequestParcel request, String userId, AdapterInitListener listener, String serverParameters) throws RemoteException;

    /** Destroys the adapter. */
    void destroy() throws RemoteException;

    /** The app install ad mapper. */
    AppInstallAdMapperProxy getAppInstallAdMapper() throws RemoteException;

    /** The content ad mapper. */
    ContentAdMapperProxy getContentAdMapper() throws RemoteException;

    /** The custom template ad. */
    CustomTemplateAdProxy getCustomTemplateAd() throws RemoteException;

    /** The unified native ad mapper. */
    UnifiedNativeAdMapperProxy getUnifiedNativeAdMapper() throws RemoteException;
}

// Stand-in for the Mobile Ads SDK's app install ad mapper interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface AppInstallAdMapperProxy {
    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    NativeAd.Image getIcon() throws RemoteException;

    String getCallToAction() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    VideoControllerProxy getVideoController() throws RemoteException;

    IObjectWrapper getAdChoicesContent() throws RemoteException;

    IObjectWrapper getMediaView() throws RemoteException;

    Bundle getExtras() throws RemoteException;
}

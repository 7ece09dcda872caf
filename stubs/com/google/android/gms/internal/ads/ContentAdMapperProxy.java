// Stand-in for the Mobile Ads SDK's content ad mapper interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface ContentAdMapperProxy {
    String O000000o() throws RemoteException;

    List O00000Oo() throws RemoteException;

    String O00000o0() throws RemoteException;

    NativeAd.Image O00000o() throws RemoteException;

    String O00000oO() throws RemoteException;

    String O00000oo() throws RemoteException;

    Bundle O0000Oo() throws RemoteException;

    VideoControllerProxy O0000Ooo() throws RemoteException;

    IObjectWrapper O0000o0() throws RemoteException;

    IObjectWrapper O0000o0O() throws RemoteException;
}

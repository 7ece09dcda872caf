/*
 * Holds one adapter record, its proxy, the ad request and the listener for one initialization. run
 * passes the record's context, wrapped with ObjectWrapper, to the proxy together with the request,
 * the listener and the record's server parameters. The third argument is always null.
 * Initialization results reach the listener through the proxy.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Runs one adapter initialization. RemoteException is checked and cannot leave run, so it is
 * logged and reported to the wrapper through reportState(name, 0).
 */
final class AdapterInitRunnable implements Runnable {
    private final AdapterInitRecord adapter;
    private final MediationAdapterProxy initializer;
    private final AdRequestParcel adRequest;
    private final AdapterInitListener listener;

    AdapterInitRunnable(AdapterInitRecord adapterWrapper, MediationAdapterProxy adapterInitializer, AdRequestParcel adRequestParams, AdapterInitListener adapterListener) {
        this.adapter = adapterWrapper;
        this.initializer = adapterInitializer;
        this.adRequest = adRequestParams;
        this.listener = adapterListener;
    }

    @Override
    public final void run() {
        try {
            this.initializer.initialize(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.adapter.context), this.adRequest, null, this.listener, this.adapter.serverParameters);
        } catch (RemoteException e) {
            String prefix = "Fail to initialize adapter ";
            String adapterName = String.valueOf(this.adapter.adapterName);
            // String.valueOf turns a null name into "null", so only an empty name leaves the bare
            // prefix.
            AdLog.error(adapterName.length() != 0 ? prefix.concat(adapterName) : new String(prefix), e);
            this.adapter.reportState(this.adapter.adapterName, 0);
        }
    }
}

package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Runs one adapter initialization. RemoteException is checked and cannot leave run, so it is
 * logged and reported to the wrapper through O000000o(name, 0).
 */
final class AdapterInitRunnable implements Runnable {
    private final oO0Oo0oo adapter;
    private final MediationAdapterProxy initializer;
    private final zzjj adRequest;
    private final oO00O00o listener;

    AdapterInitRunnable(oO0Oo0oo adapterWrapper, MediationAdapterProxy adapterInitializer, zzjj adRequestParams, oO00O00o adapterListener) {
        this.adapter = adapterWrapper;
        this.initializer = adapterInitializer;
        this.adRequest = adRequestParams;
        this.listener = adapterListener;
    }

    @Override
    public final void run() {
        try {
            this.initializer.initialize(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.adapter.O00000o0), this.adRequest, null, this.listener, this.adapter.O0000O0o);
        } catch (RemoteException e) {
            String str = "Fail to initialize adapter ";
            String str2 = String.valueOf(this.adapter.O000000o);
            AdLog.error(str2.length() != 0 ? str.concat(str2) : new String(str), e);
            this.adapter.O000000o(this.adapter.O000000o, 0);
        }
    }
}

package com.google.android.gms.common.api;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns an IBinder into an IInterface and reports two strings.
 */
public interface O000O0OO extends O00000o0 {
    IInterface O000000o(IBinder iBinder);

    String O000000o();

    void O000000o(int i, IInterface iInterface);

    String O00000Oo();
}

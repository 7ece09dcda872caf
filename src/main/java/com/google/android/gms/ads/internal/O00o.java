package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gi;

import java.util.Map;

final class O00o implements com.google.android.gms.ads.internal.gmsg.GmsgListener {
    private final AdWebViewGmsgHandler O000000o;

    O00o(AdWebViewGmsgHandler handler) {
        this.O000000o = handler;
    }

    @Override
    public final void onGmsg(Object event, Map parameters) {
        // Parameters are ignored; an event that is not a gi throws ClassCastException.
        gi adMessage = (gi) event;
        this.O000000o.O00000Oo(adMessage);
    }
}

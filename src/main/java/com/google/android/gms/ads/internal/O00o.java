package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.AdWebViewBridge;

import java.util.Map;

final class O00o implements com.google.android.gms.ads.internal.gmsg.GmsgListener {
    private final AdWebViewGmsgHandler O000000o;

    O00o(AdWebViewGmsgHandler handler) {
        this.O000000o = handler;
    }

    @Override
    public final void onGmsg(Object event, Map parameters) {
        // Parameters are ignored; an event that is not a gi throws ClassCastException.
        AdWebViewBridge adMessage = (AdWebViewBridge) event;
        this.O000000o.O00000Oo(adMessage);
    }
}

package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.gi;

import java.util.Map;

final class O00o implements com.google.android.gms.ads.internal.gmsg.O00O0OOo {
    private final O00oo000 O000000o;

    O00o(O00oo000 handler) {
        this.O000000o = handler;
    }

    @Override
    public final void O000000o(Object event, Map parameters) {
        // Parameters are ignored; an event that is not a gi throws ClassCastException.
        gi adMessage = (gi) event;
        this.O000000o.O00000Oo(adMessage);
    }
}

package com.flurry.sdk;

final class O00OoO0o implements o0O000o0 {
    final O00Oo O000000o;

    O00OoO0o(O00Oo networkStateMonitor) {
        this.O000000o = networkStateMonitor;
    }

    @Override
    public final void O000000o(o0O000Oo event) {
        // Any event that is not an OOO0OO0 throws ClassCastException here.
        boolean isNetworkEnable = ((OOO0OO0) event).O000000o;
        o0O0OOOo.O000000o(4, O00Oo.O000000o, "onNetworkStateChanged : isNetworkEnable = " + isNetworkEnable);
        // Only a change to enabled schedules work. Disabling does nothing here.
        if (isNetworkEnable) {
            OOo0.O000000o().O00000Oo(new O00OoOO0(this));
        }
    }
}

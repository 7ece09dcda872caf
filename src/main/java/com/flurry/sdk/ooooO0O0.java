package com.flurry.sdk;

final class ooooO0O0 implements o0O000o0 {
    final oOO0Oo00 O000000o;

    ooooO0O0(oOO0Oo00 eventController) {
        O000000o = eventController;
    }

    @Override
    public final void O000000o(o0O000Oo event) {
        O000000o.O00000oo();
    }
}

package com.flurry.sdk;

final class ooO0Ooo extends j {
    final O0Oo O000000o;

    ooO0Ooo(O0Oo sessionController) {
        O000000o = sessionController;
    }

    @Override
    public final void O000000o() {
        O0Oo sessionController = O000000o;
        // This call runs before O00000o0() is read for the controller.
        OO0O0O.O000000o();
        O0Oo.access$1700(sessionController, true, OO0O0O.O00000o0());
    }
}

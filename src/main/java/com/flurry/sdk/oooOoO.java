package com.flurry.sdk;

final class oooOoO implements o0O000o0 {
    final O000OOo O000000o;

    oooOoO(O000OOo reportController) {
        O000000o = reportController;
    }

    @Override
    public final void O000000o(o0O000Oo event) {
        O000000o.O00000oO();
    }
}

package com.flurry.sdk;

final class oooOoO implements EventListener {
    final O000OOo O000000o;

    oooOoO(O000OOo reportController) {
        O000000o = reportController;
    }

    @Override
    public final void onEvent(Event event) {
        O000000o.O00000oO();
    }
}

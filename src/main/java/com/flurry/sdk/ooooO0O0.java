package com.flurry.sdk;

final class ooooO0O0 implements EventListener {
    final oOO0Oo00 O000000o;

    ooooO0O0(oOO0Oo00 eventController) {
        O000000o = eventController;
    }

    @Override
    public final void onEvent(Event event) {
        O000000o.O00000oo();
    }
}

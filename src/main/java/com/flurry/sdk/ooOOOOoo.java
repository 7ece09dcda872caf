package com.flurry.sdk;

public final class ooOOOOoo extends j {
    final oO0Ooo00 O000000o;

    public ooOOOOoo(oO0Ooo00 reportSender) {
        O000000o = reportSender;
    }

    @Override
    public final void O000000o() {
        oO0Ooo00.access$1500(O000000o);
    }
}

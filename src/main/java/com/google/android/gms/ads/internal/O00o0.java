package com.google.android.gms.ads.internal;

import java.util.concurrent.Callable;

final class O00o0 implements Callable {
    private final O00Ooo00 O000000o;

    O00o0(O00Ooo00 owner) {
        this.O000000o = owner;
    }

    @Override
    public final Object call() {
        // The owner's fields are read when call() runs, not at construction.
        return O000000o.O00000oO.O00000o.O000000o().O000000o(O000000o.O00000oO.O00000o0);
    }
}

package com.google.android.gms.common;

import java.util.Arrays;

final class O000OO00 extends O0000Oo {
    private final byte[] O000000o;

    O000OO00(byte[] certBytes) {
        super(Arrays.copyOfRange(certBytes, 0, 25));
        this.O000000o = certBytes;
    }

    @Override
    final byte[] O000000o() {
        return this.O000000o;
    }
}

package com.flurry.sdk;

final class O00Ooo00 implements ooooO000 {
    O00Ooo00() {
    }

    @Override
    public final oO0o0000 O000000o(int type) {
        return new oOo0o0oO(new O00o());
    }
}

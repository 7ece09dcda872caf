package com.google.android.gms.common;

public final class O0000o0 extends Exception {
    public final int O000000o;

    public O0000o0(int errorCode) {
        this.O000000o = errorCode;
    }
}

package com.google.O000000o;

/**
 * Extends Exception directly, so unlike O0000Oo0 it captures stack traces.
 */
public final class O0000o00 extends Exception {
    public O0000o00() {
    }

    public O0000o00(String str) {
        super(str);
    }

    public O0000o00(Throwable th) {
        super(th);
    }
}

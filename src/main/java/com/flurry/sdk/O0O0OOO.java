package com.flurry.sdk;

/**
 * A priority stored by its numeric code O00000oO and looked up again by it.
 */
public final class O0O0OOO {
    public final int O00000oO;

    private O0O0OOO(int code) {
        this.O00000oO = code;
    }

    public static O0O0OOO O000000o(int code) {
        return new O0O0OOO(code);
    }
}

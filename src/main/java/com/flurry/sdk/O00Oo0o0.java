package com.flurry.sdk;

/**
 * Status of an O00Oo00 record, stored by its code O00000oO.
 */
public enum O00Oo0o0 {
    PENDING_COMPLETION(0);

    public final int O00000oO;

    O00Oo0o0(int code) {
        this.O00000oO = code;
    }

    /**
     * Null for an unknown code.
     */
    public static O00Oo0o0 O000000o(int code) {
        for (O00Oo0o0 status : values()) {
            if (status.O00000oO == code) {
                return status;
            }
        }
        return null;
    }
}

package com.google.O000000o;

public final class O00000o_2 extends O0000Oo0 {
    /**
     * Reused outside tests, so throwing it allocates nothing.
     */
    private static final O00000o_2 O00000o0 = new O00000o_2();

    static {
        // Sets an empty trace because fillInStackTrace captures none.
        O00000o0.setStackTrace(O00000Oo);
    }

    private O00000o_2() {
    }

    // Under the test runner a fresh instance is returned; otherwise the shared one.
    public static O00000o_2 O000000o() {
        if (O000000o) {
            return new O00000o_2();
        }
        return O00000o0;
    }
}

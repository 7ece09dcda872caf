package com.flurry.sdk;

/**
 * A new record starts with O00000oO at 0 and status PENDING_COMPLETION.
 */
public class O00Oo00 {
    private static final String O0000o00 = "com.flurry.sdk.O00Oo00";
    public O00OO0O O0000Ooo;
    public int O000000o;
    public long O00000Oo, O0000Oo0;
    public long O0000OoO = 0;
    public boolean O00000o, O0000Oo;
    public O00Oo0o0 O00000oo;
    public int O00000oO, O0000OOo;
    public long O00000o0;
    public String O0000O0o;

    public O00Oo00(O00OO0O batch, long timestamp, long expiryTime, int eventType) {
        this.O0000Ooo = batch;
        this.O00000Oo = timestamp;
        this.O00000o0 = expiryTime;
        this.O000000o = eventType;
        this.O00000oO = 0;
        this.O00000oo = O00Oo0o0.PENDING_COMPLETION;
    }

    /**
     * O0000Ooo must be non-null. Calling this twice adds the record twice. O0000o00 is only ever
     * set to true here, never cleared.
     */
    public final void O000000o() {
        this.O0000Ooo.O00000oo.add(this);
        if (this.O00000o) {
            this.O0000Ooo.O0000o00 = true;
        }
    }
}

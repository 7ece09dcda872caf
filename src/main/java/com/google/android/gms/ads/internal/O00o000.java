package com.google.android.gms.ads.internal;

final class O00o000 implements Runnable {
    private final RefreshScheduler O000000o;

    /**
     * Builds a Runnable that calls target.O00000o0() when run.
     */
    static Runnable O000000o(RefreshScheduler target) {
        return new O00o000(target);
    }

    private O00o000(RefreshScheduler target) {
        this.O000000o = target;
    }

    @Override
    public final void run() {
        O000000o.resume();
    }
}

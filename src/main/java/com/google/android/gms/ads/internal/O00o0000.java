package com.google.android.gms.ads.internal;

final class O00o0000 implements Runnable {
    private final RefreshScheduler O000000o;

    /**
     * Builds a Runnable that calls target.O00000Oo() when run.
     */
    static Runnable O000000o(RefreshScheduler target) {
        return new O00o0000(target);
    }

    private O00o0000(RefreshScheduler target) {
        this.O000000o = target;
    }

    @Override
    public final void run() {
        O000000o.pause();
    }
}

package com.flurry.sdk;

/**
 * run() never uses the stored listener. It calls the AnalyticsReporter instance.
 */
final class O00OoOO0 implements Runnable {
    final O00OoO0o O000000o;

    O00OoOO0(O00OoO0o listener) {
        this.O000000o = listener;
    }

    @Override
    public final void run() {
        AnalyticsReporter.getInstance().resumeSending();
    }
}

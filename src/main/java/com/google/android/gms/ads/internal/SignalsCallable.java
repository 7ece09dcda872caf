package com.google.android.gms.ads.internal;

import java.util.concurrent.Callable;

/**
 * Fetches signals for the owner's context through the signals tracker held in the owner's state.
 */
final class SignalsCallable implements Callable {
    private final BaseAdManager O000000o;

    SignalsCallable(BaseAdManager owner) {
        this.O000000o = owner;
    }

    @Override
    public final Object call() {
        // The owner's fields are read when call() runs, not at construction.
        return O000000o.state.signals.getTracker().getSignals(O000000o.state.context);
    }
}

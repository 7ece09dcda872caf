package com.google.android.gms.internal.ads;

/**
 * Subclasses produce the signal result, and this class holds no state.
 */
@O0o00
public abstract class SignalSource {
    public abstract SignalResult getSignals();
}

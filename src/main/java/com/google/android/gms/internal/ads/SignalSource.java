/*
 * Abstract source whose subclasses return a SignalResult on demand.
 */
package com.google.android.gms.internal.ads;

@SdkClass
public abstract class SignalSource {
    public abstract SignalResult getSignals();
}

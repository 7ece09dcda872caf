// Stand-in for the Mobile Ads SDK's executors (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class dr {
    /** Runs on the calling thread. */
    public static final Executor O00000Oo = Runnable::run;
}

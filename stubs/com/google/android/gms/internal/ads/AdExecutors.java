// Stand-in for the Mobile Ads SDK's executors (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class AdExecutors {
    /** Runs on the calling thread. */
    public static final Executor DIRECT = Runnable::run;
}

// Stand-in for the measurement task executor's owner of the Mobile Ads SDK (the SDK, an ad service, is not rebuilt): only passed along here.
package com.google.android.gms.internal.ads;

public class ExecutorHost {
}

// Stand-in for the Mobile Ads SDK's ad renderer task (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public class AdRendererTask {
    /** Cancels the task. */
    public void cancel() {
    }
}

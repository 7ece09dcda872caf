// Stand-in for the Mobile Ads SDK's ad loader task (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public class AdLoaderTask {
    /** Cancels the task. */
    public void cancel() {
    }
}

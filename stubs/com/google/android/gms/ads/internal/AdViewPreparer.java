// Stand-in for the Mobile Ads SDK's webview preparation for a mediated ad (the SDK, an ad service, is not rebuilt):
// the webview is ready while it is not destroyed.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.MediationResult;
import com.google.android.gms.internal.ads.AdWebViewBridge;

import java.util.concurrent.CountDownLatch;

public final class AdViewPreparer {
    public static boolean prepareView(AdWebViewBridge webView, MediationResult result, CountDownLatch latch) {
        boolean ready = webView != null && !webView.isDestroyed();
        latch.countDown();
        return ready;
    }
}

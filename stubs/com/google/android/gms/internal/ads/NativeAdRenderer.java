// Stand-in for the Mobile Ads SDK's native ad renderer (the SDK, an ad service, is not rebuilt): the SDK renders a
// single ad in its webview's JavaScript engine, which is not rebuilt, so the task it gives renders nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class NativeAdRenderer {
    public static AdRendererTask render(Context context, NativeAdHost manager, AdResponse response, SignalsHolder signals, AdWebViewBridge webView, Object detector,
            NativeAdHost listener, LoadTracker tracker) {
        return new AdRendererTask();
    }
}

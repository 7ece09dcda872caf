// Stand-in for the Mobile Ads SDK's Open Measurement manager (the SDK, an ad service, is not rebuilt): Open
// Measurement is not part of the stand-in, so it is never initialized and makes no session.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OmidManager {
    public boolean isInitialized(Context context) {
        return false;
    }

    public IObjectWrapper createSession(String version, WebView webView, String customReferenceData, String ownerType,
            String mediaType) {
        return null;
    }

    public void startSession(IObjectWrapper session) {
    }

    public void registerAdView(IObjectWrapper session, View view) {
    }
}

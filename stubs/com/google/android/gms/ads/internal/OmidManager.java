// Stand-in for the Mobile Ads SDK's Open Measurement manager (the SDK, an ad service, is not rebuilt): Open
// Measurement is not part of the stand-in, so it is never initialized and makes no session.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OmidManager {
    public boolean O000000o(Context context) {
        return false;
    }

    public IObjectWrapper O000000o(String version, WebView webView, String customReferenceData, String ownerType,
            String mediaType) {
        return null;
    }

    public void O000000o(IObjectWrapper session) {
    }

    public void O000000o(IObjectWrapper session, View view) {
    }
}

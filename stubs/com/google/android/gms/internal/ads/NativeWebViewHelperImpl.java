// Stand-in for the Mobile Ads SDK's webview helper of native ads (the SDK, an ad service, is not rebuilt): made
// for a manager, with its id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class NativeWebViewHelperImpl extends NativeWebViewHelper {
    final String id;

    public NativeWebViewHelperImpl(Context context, NativeAdHost manager, String id, SignalsHolder signals, VersionInfoParcel versionInfo) {
        this.id = id;
    }
}

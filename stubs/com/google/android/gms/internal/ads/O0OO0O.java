// Stand-in for the Mobile Ads SDK's webview helper of native ads (the SDK, an ad service, is not rebuilt): made
// for a manager, with its id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class O0OO0O extends O0O0o00 {
    final String id;

    public O0OO0O(Context context, alo manager, String id, yr signals, zzang versionInfo) {
        this.id = id;
    }
}

// Stand-in for the Mobile Ads SDK's webview helper of native ads (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public class O0O0o00 {
    /** Drops the helper's webview. */
    public void O000000o() {
    }
}

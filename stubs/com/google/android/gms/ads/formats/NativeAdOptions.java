// Stand-in for AdMob's native ad options (AdMob, an ad service, is not rebuilt): only passed along here.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
}

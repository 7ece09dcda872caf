// Stand-in for AdMob's native ad base (AdMob, an ad service, is not rebuilt): only passed along here.
package com.google.android.gms.ads.formats;

public abstract class O0000o {
}

// Stand-in for the ad loader's callbacks of the Mobile Ads SDK (the SDK, an ad service, is not rebuilt): only passed along here.
package com.google.android.gms.ads.internal;

public class AdLoaderCallbacks {
}

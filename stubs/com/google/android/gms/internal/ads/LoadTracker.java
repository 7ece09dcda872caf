// Stand-in for an ad's load tracker of the Mobile Ads SDK (the SDK, an ad service, is not rebuilt): only passed along here.
package com.google.android.gms.internal.ads;

public class LoadTracker {
}

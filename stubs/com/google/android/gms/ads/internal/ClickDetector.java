// Stand-in for the ad's click and touch detector of the Mobile Ads SDK (the SDK, an ad service, is not rebuilt): only passed along here.
package com.google.android.gms.ads.internal;

public class ClickDetector {
}

// Stand-in for AdMob's own mediation adapter (AdMob, an ad service, is not rebuilt): its class name keys the request's
// AdMob extras and marks AdMob's place in a waterfall.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

// Stand-in for AdMob's AdListener (AdMob, an ad service, is not rebuilt): an ad calls it as its load and show go.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad loaded. */
    public void onAdLoaded() {
    }

    /** The ad failed to load, with AdMob's error code (1: invalid request). */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad was clicked. */
    public void onAdClicked() {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }
}

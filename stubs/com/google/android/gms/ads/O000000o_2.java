// Stand-in for AdMob's AdListener (AdMob, an ad service, is not rebuilt): an ad calls it as its load and show go.
package com.google.android.gms.ads;

public abstract class O000000o_2 {
    /** The ad loaded. */
    public void O000000o() {
    }

    /** The ad failed to load, with AdMob's error code (1: invalid request). */
    public void O000000o(int errorCode) {
    }

    /** The ad was clicked. */
    public void O00000Oo() {
    }

    /** The ad was closed. */
    public void O00000o0() {
    }
}

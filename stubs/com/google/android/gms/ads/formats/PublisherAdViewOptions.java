// Stand-in for AdMob's publisher ad view options (AdMob, an ad service, is not rebuilt): only passed along here.
package com.google.android.gms.ads.formats;

public class PublisherAdViewOptions {
}

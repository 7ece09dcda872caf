// Stand-in for AdMob's video controller (AdMob, an ad service, is not rebuilt): a mapper only holds it here.
package com.google.android.gms.ads;

public class VideoController {
}

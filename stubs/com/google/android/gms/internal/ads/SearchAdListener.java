// Stand-in for the search ad listener of the Mobile Ads SDK (the SDK, an ad service, is not rebuilt): only passed along here.
package com.google.android.gms.internal.ads;

public class SearchAdListener {
}

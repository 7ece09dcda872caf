// Stand-in for the Mobile Ads SDK's gmsg HTTP client (the SDK, an ad service, is not rebuilt): only passed along here.
package com.google.android.gms.ads.internal.gmsg;

public class HttpClient {
}

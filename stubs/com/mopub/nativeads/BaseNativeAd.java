// Stand-in for MoPub's base native ad (MoPub's ad service is not rebuilt).
package com.mopub.nativeads;

public abstract class BaseNativeAd {
}

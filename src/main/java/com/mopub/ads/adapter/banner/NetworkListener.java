/*
 * Adapts MoPub's native network callbacks to the loader's success and failure methods, one call
 * each.
 */
package com.mopub.ads.adapter.banner;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

/**
 * Tells the loader how MoPub's request ended.
 */
class NetworkListener implements MoPubNative.MoPubNativeNetworkListener {
  final MopubNativeLoader loader;

  NetworkListener(MopubNativeLoader mopubNativeLoader) {
    this.loader = mopubNativeLoader;
  }

  @Override
  public void onNativeLoad(NativeAd nativeAd) {
    this.loader.onLoadSuccess(nativeAd);
  }

  @Override
  public void onNativeFail(NativeErrorCode errorCode) {
    // The error code survives only as text, appended after "code->" in the message of a new
    // Exception.
    this.loader.onLoadFailed(new Exception("code->" + errorCode));
  }
}

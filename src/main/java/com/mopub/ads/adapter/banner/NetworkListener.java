package com.mopub.ads.adapter.banner;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

/**
 * Both callbacks ignore their result, so the stored loader is never told about a load succeeding
 * or failing.
 */
class NetworkListener implements MoPubNative.MoPubNativeNetworkListener {
  final MopubNativeLoader loader;

  NetworkListener(MopubNativeLoader mopubNativeLoader) {
    this.loader = mopubNativeLoader;
  }

  @Override
  public void onNativeLoad(NativeAd nativeAd) {
  }

  @Override
  public void onNativeFail(NativeErrorCode errorCode) {
  }
}

/*
 * Listener for ad lifecycle events: an ad ready with its AdInfo, shown or clicked with its type,
 * availability changes, and plain text messages.
 */
package com.mopub.ads.api;

import com.mopub.ads.api.general.AdInfo;

public interface AdEventListener {
  public void onAdReady(AdInfo adInfo);

  public void onAdShown(String adType);

  /**
   * 是否可以展示广告
   *
   * @param enabled
   */
  public void onAdEnabled(boolean enabled);

  public void onAdClicked(String adType);

  void onAdMessage(String message);
}

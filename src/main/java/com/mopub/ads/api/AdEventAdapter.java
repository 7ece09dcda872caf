/*
 * Implements every AdEventListener method as an empty no-op, so a subclass overrides only the
 * events it needs.
 */
package com.mopub.ads.api;

import com.mopub.ads.api.general.AdInfo;

public class AdEventAdapter implements AdEventListener {

  @Override
  public void onAdReady(AdInfo adInfo) {

  }

  @Override
  public void onAdShown(String adType) {

  }

  @Override
  public void onAdEnabled(boolean enabled) {
  }

  @Override
  public void onAdClicked(String adType) {
  }

  @Override
  public void onAdMessage(String message) {

  }
}

/*
 * Turns Facebook native ad events into AdCallback calls: a click becomes onClick, an error becomes
 * onError carrying the error message, and a logged impression becomes onShow with the ad type.
 */
package com.mopub.ads.adapter.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.general.AdConfig;

final class FacebookAdListener implements NativeAdListener {
  final View callToActionView;
  final Context context;
  final ViewGroup container;
  final AdInfo adInfo;
  final AdCallback listener;
  final AdConfig adConfig;

  FacebookAdListener(AdCallback callback, AdInfo adInfo, AdConfig adConfig, Context context,
      ViewGroup container, View callToActionView) {
    this.listener = callback;
    this.adInfo = adInfo;
    this.adConfig = adConfig;
    this.context = context;
    this.container = container;
    this.callToActionView = callToActionView;
  }

  public void onAdLoaded(Ad ad) {
  }

  public void onAdClicked(Ad ad) {
    this.listener.onClick();
  }

  public void onMediaDownloaded(Ad ad) {
  }

  public void onError(Ad ad, AdError adError) {
    // Only the message text is kept; the AdError's code does not reach the Exception.
    this.listener.onError(new Exception(adError.getErrorMessage()));
  }

  public void onLoggingImpression(Ad ad) {
    // onShow fires here on Facebook's impression event, in addition to the onShow that
    // FacebookRenderer calls directly once rendering finishes.
    this.listener.onShow(this.adInfo.getAdType());
  }
}

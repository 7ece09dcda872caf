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
  final View adView;
  final Context context;
  final ViewGroup container;
  final AdInfo config;
  final AdCallback listener;
  final AdConfig styles;

  FacebookAdListener(AdCallback aDCallback, AdInfo adInfo, AdConfig adConfig, Context context2,
      ViewGroup viewGroup, View view) {
    this.listener = aDCallback;
    this.config = adInfo;
    this.styles = adConfig;
    this.context = context2;
    this.container = viewGroup;
    this.adView = view;
  }

  public void onAdLoaded(Ad ad) {
  }

  public void onAdClicked(Ad ad) {
    this.listener.onClick();
  }

  public void onMediaDownloaded(Ad ad) {
  }

  public void onError(Ad ad, AdError adError) {
    // Only the message text is kept, and it is wrapped in a plain Exception. The error code is not
    // passed on.
    this.listener.onError(new Exception(adError.getErrorMessage()));
  }

  public void onLoggingImpression(Ad ad) {
    // The renderer also calls onShow after rendering, so this can be a second report for the same
    // ad.
    this.listener.onShow(this.config.getAdType());
  }
}

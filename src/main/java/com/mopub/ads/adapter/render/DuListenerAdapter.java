package com.mopub.ads.adapter.render;

import com.duapps.ad.AdError;
import com.duapps.ad.DuAdListener;
import com.duapps.ad.DuNativeAd;
import com.mopub.ads.api.AdCallback;

/**
 * Hands a shown DU ad's clicks to the show's callback; the other events are ignored.
 */
final class DuListenerAdapter implements DuAdListener {
  final AdCallback listener;

  DuListenerAdapter(AdCallback callback) {
    this.listener = callback;
  }

  public void onBillingExchange() {
  }

  public void onBillingPass() {
  }

  public void onDislike() {
  }

  public void onAdLoaded() {
  }

  @Override
  public void onError(DuNativeAd ad, AdError adError) {
  }

  @Override
  public void onAdLoaded(DuNativeAd ad) {
  }

  @Override
  public void onClick(DuNativeAd ad) {
    this.listener.onClick();
  }
}

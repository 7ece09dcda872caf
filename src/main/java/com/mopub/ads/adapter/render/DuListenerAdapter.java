package com.mopub.ads.adapter.render;

import com.duapps.ad.DuAdListener;
import com.mopub.ads.api.AdCallback;

/**
 * Every event is ignored and the stored callback is never invoked, so this network reports no
 * clicks or closes.
 */
final class DuListenerAdapter implements DuAdListener {
  final AdCallback listener;

  DuListenerAdapter(AdCallback aDCallback) {
    this.listener = aDCallback;
  }

  public void onBillingExchange() {
  }

  public void onBillingPass() {
  }

  public void onDislike() {
  }

  public void onAdLoaded() {
  }
}

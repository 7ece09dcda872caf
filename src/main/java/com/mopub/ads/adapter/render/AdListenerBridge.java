/*
 * Relays Google Mobile Ads click and close events to an AdCallback, each after the base AdListener
 * method; other events keep the base behaviour.
 */
package com.mopub.ads.adapter.render;

import com.google.android.gms.ads.AdListener;
import com.mopub.ads.api.AdCallback;

public final class AdListenerBridge extends AdListener {
  final AdCallback listener;

  public AdListenerBridge(AdCallback callback) {
    this.listener = callback;
  }

  @Override
  public void onAdClicked() {
    super.onAdClicked();
    this.listener.onClick();
  }

  @Override
  public void onAdClosed() {
    super.onAdClosed();
    this.listener.onClose();
  }
}

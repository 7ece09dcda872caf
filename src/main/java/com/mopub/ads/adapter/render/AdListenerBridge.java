package com.mopub.ads.adapter.render;

import com.google.android.gms.ads.O000000o_2;
import com.mopub.ads.api.AdCallback;

/**
 * Each override runs the superclass version first, then forwards to the callback's onClick or
 * onClose.
 */
public final class AdListenerBridge extends O000000o_2 {
  final AdCallback listener;

  public AdListenerBridge(AdCallback callback) {
    this.listener = callback;
  }

  @Override
  public void O00000Oo() {
    super.O00000Oo();
    this.listener.onClick();
  }

  @Override
  public void O00000o0() {
    super.O00000o0();
    this.listener.onClose();
  }
}

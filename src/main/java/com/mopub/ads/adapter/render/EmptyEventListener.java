/*
 * Discards MoPub native impression and click events, so a renderer that installs it reports
 * neither.
 */
package com.mopub.ads.adapter.render;

import android.view.View;

import com.mopub.nativeads.NativeAd;

final class EmptyEventListener implements NativeAd.MoPubNativeEventListener {
  EmptyEventListener() {
  }

  public void onImpression(View view) {
  }

  public void onClick(View view) {
  }
}

/*
 * Shows a preloaded Google banner: the AdView in the AdInfo payload replaces the container's
 * children, its clicks and closes are bridged to the callback, and onShow fires once it is added.
 */
package com.mopub.ads.adapter.render;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.log.Logger;

public class BannerRenderer {
  public static void renderBanner(ViewGroup container, AdInfo adInfo, AdCallback callback) {
    try {
      container.removeAllViews();
      // The payload must be an AdView; any other type throws ClassCastException, which ends in
      // onError.
      AdView adView = (AdView) adInfo.getPayload();
      adView.setAdListener(new AdListenerBridge(callback));
      // WRAP_CONTENT keeps the banner's own size in both directions.
      container.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
      container.requestLayout();
      callback.onShow(adInfo.getAdType());
    } catch (Exception e) {
      if (AdConfig.debugEnabled) {
        Logger.logExceptionWithTag("advertisement", e);
        e.printStackTrace();
      }
      callback.onError(e);
    }
  }
}

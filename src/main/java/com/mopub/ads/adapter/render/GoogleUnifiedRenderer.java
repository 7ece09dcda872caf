/*
 * Binds a Google unified native ad to a UnifiedNativeAdView inside the inflated layout and reports
 * the outcome to an AdCallback. The payload is an AdHolder that carries the ad and receives the
 * callback. Each asset view is registered with the ad view, and headline, body, icon and
 * call-to-action are filled. The ad is then handed over with setNativeAd, adConfig.onAdReady runs
 * and onShow fires. Any exception goes to onError.
 */
package com.mopub.ads.adapter.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mopub.ads.adapter.base.AdHolder;
import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.general.AdKeyProvider;
import com.mopub.ads.log.Logger;

public class GoogleUnifiedRenderer {
  public static void render(Context context, ViewGroup container, AdInfo adInfo,
      com.mopub.ads.api.general.AdConfig adConfig, AdKeyProvider viewIds, AdCallback adCallback) {
    try {
      container.removeAllViews();
      View layout = View.inflate(context, adConfig.getLayoutId(adInfo.getAdType()), container);
      // The ad view must be in the layout under getAdViewId; every asset view is looked up inside
      // it, not in the whole layout.
      UnifiedNativeAdView unifiedNativeAdView = layout.findViewById(viewIds.getAdViewId());
      AdHolder holder = (AdHolder) adInfo.getPayload();
      UnifiedNativeAd nativeAd = holder.getUnifiedAd();
      // The callback is given to the holder before any view work, so it stays set even if a later
      // step throws.
      holder.setCallback(adCallback);
      TextView titleView = unifiedNativeAdView.findViewById(viewIds.getTitleViewId());
      TextView bodyView = unifiedNativeAdView.findViewById(viewIds.getBodyViewId());
      ImageView iconView = unifiedNativeAdView.findViewById(viewIds.getIconViewId());
      MediaView mediaView = unifiedNativeAdView.findViewById(viewIds.getMediaViewId());
      unifiedNativeAdView.setMediaView(mediaView);
      unifiedNativeAdView.setHeadlineView(titleView);
      unifiedNativeAdView.setIconView(iconView);
      unifiedNativeAdView.setBodyView(bodyView);
      unifiedNativeAdView
          .setCallToActionView(unifiedNativeAdView.findViewById(viewIds.getCallToActionViewId()));
      unifiedNativeAdView.setMediaView(mediaView);
      titleView.setText(nativeAd.getHeadline());
      bodyView.setText(nativeAd.getBody());
      NativeAd.Image icon = nativeAd.getIcon();
      // A missing icon leaves the icon view unchanged; a present icon requires the icon view to
      // exist.
      if (icon != null) {
        iconView.setImageDrawable(icon.getDrawable());
      }
      ((TextView) unifiedNativeAdView.findViewById(viewIds.getCallToActionViewId()))
          .setText(nativeAd.getCallToAction());
      // setNativeAd comes after every asset view is registered and filled, so the ad view binds to
      // the complete set.
      unifiedNativeAdView.setNativeAd(nativeAd);
      adConfig.onAdReady(context, adInfo, layout);
      adCallback.onShow(adInfo.getAdType());
    } catch (Exception e) {
      if (AdConfig.debugEnabled) {
        e.printStackTrace();
        Logger.logException(e);
      }
      adCallback.onError(e);
    }
  }
}

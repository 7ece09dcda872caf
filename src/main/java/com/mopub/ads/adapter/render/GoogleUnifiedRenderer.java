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
  public static void render(Context context, ViewGroup viewGroup, AdInfo adInfo,
      com.mopub.ads.api.general.AdConfig adConfig, AdKeyProvider adKeyProvider, AdCallback adCallback) {
    try {
      viewGroup.removeAllViews();
      // The layout is chosen by the ad key and attached to the container, which is returned.
      View inflate = View.inflate(context, adConfig.getIntValue(adInfo.getKey()), viewGroup);
      // The ad view must exist under this id. Every asset lookup below searches inside it.
      UnifiedNativeAdView unifiedNativeAdView =
          (UnifiedNativeAdView) inflate.findViewById(adKeyProvider.getMarginRight());
      AdHolder adHolderPayload = (AdHolder) adInfo.getPayload();
      UnifiedNativeAd nativeAd = adHolderPayload.getUnifiedAd();
      adHolderPayload.setAdData(adCallback);
      TextView textView = (TextView) unifiedNativeAdView.findViewById(adKeyProvider.getWidth());
      TextView textView2 = (TextView) unifiedNativeAdView.findViewById(adKeyProvider.getHeight());
      ImageView imageView =
          (ImageView) unifiedNativeAdView.findViewById(adKeyProvider.getMarginBottom());
      MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(adKeyProvider.getMarginTop());
      // Asset views are attached to the ad view before the ad itself is bound at the end.
      unifiedNativeAdView.setMediaView(mediaView);
      unifiedNativeAdView.setHeadlineView(textView);
      unifiedNativeAdView.setIconView(imageView);
      unifiedNativeAdView.setBodyView(textView2);
      unifiedNativeAdView
          .setCallToActionView(unifiedNativeAdView.findViewById(adKeyProvider.getMarginLeft()));
      unifiedNativeAdView.setMediaView(mediaView);
      textView.setText(nativeAd.getHeadline());
      textView2.setText(nativeAd.getBody());
      NativeAd.Image icon = nativeAd.getIcon();
      // The icon may be null. The image view then keeps whatever the layout gave it.
      if (icon != null) {
        imageView.setImageDrawable(icon.getDrawable());
      }
      ((TextView) unifiedNativeAdView.findViewById(adKeyProvider.getMarginLeft()))
          .setText(nativeAd.getCallToAction());
      // The ad is bound last, once all asset views are attached and filled.
      unifiedNativeAdView.setNativeAd(nativeAd);
      adConfig.onAdReady(context, adInfo, inflate);
      // Any exception above, such as a missing view or a wrong cast, skips this and goes to
      // onError.
      adCallback.onShow(adInfo.getKey());
    } catch (Exception e) {
      if (AdConfig.debugEnabled) {
        e.printStackTrace();
        Logger.logException(e);
      }
      adCallback.onError(e);
    }
  }
}

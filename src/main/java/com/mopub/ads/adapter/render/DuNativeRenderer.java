package com.mopub.ads.adapter.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.duapps.ad.DuNativeAd;
import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.general.AdKeyProvider;
import com.mopub.ads.log.Logger;
import com.mopub.nativeads.NativeImageHelper;

public class DuNativeRenderer {
  private static final String TAG = AdConfig.defaultTag;

  public static void render(Context context, ViewGroup viewGroup, AdInfo adInfo, com.mopub.ads.api.general.AdConfig adConfig,
      AdKeyProvider viewIds, AdCallback adCallback) {
    try {
      DuNativeAd duNativeAd = (DuNativeAd) adInfo.getPayload();
      duNativeAd.setMobulaAdListener(new DuListenerAdapter(adCallback));
      viewGroup.removeAllViews();
      // When a root is given, inflate attaches the layout and returns the root itself. So every
      // lookup below searches the whole container.
      View inflate = View.inflate(context, adConfig.getLayoutId(adInfo.getAdType()), viewGroup);
      TextView textView = (TextView) inflate.findViewById(viewIds.getTitleViewId());
      TextView textView2 = (TextView) inflate.findViewById(viewIds.getBodyViewId());
      View findViewById = inflate.findViewById(viewIds.getCallToActionViewId());
      View findViewById2 = inflate.findViewById(viewIds.getMediaViewId());
      // The main image slot is optional. A view there that is not an ImageView throws
      // ClassCastException and fails the whole render.
      ImageView imageView = findViewById2 != null ? (ImageView) findViewById2 : null;
      View findViewById3 = inflate.findViewById(viewIds.getIconViewId());
      // The icon slot is type-checked, so a view of another type is skipped rather than failing.
      ImageView imageView2 = (findViewById3 == null || !(findViewById3 instanceof ImageView))
          ? null
          : (ImageView) findViewById3;
      // The title and description views are required. If either is missing, the
      // NullPointerException is caught below and reported through onError.
      textView.setText(duNativeAd.getTitle());
      textView2.setText(duNativeAd.getShortDesc());
      if (AdConfig.debugEnabled) {
        Logger.logDebug(TAG, "-----------------DU------------");
        Logger.logDebug(TAG, "nativeAdTitle->" + duNativeAd.getTitle());
        Logger.logDebug(TAG, "nativeAdBody->" + duNativeAd.getShortDesc());
        Logger.logDebug(TAG, "CTA->" + duNativeAd.getCallToAction());
        Logger.logDebug(TAG, "icon->" + duNativeAd.getIconUrl());
        Logger.logDebug(TAG, "image->" + duNativeAd.getImageUrl());
        Logger.logDebug(TAG, "-----------------DU END------------");
      }
      // Button is tested before TextView because Button is a TextView subclass. A view of any
      // other type gets no call-to-action text.
      if (findViewById instanceof Button) {
        ((Button) findViewById).setText(duNativeAd.getCallToAction());
      } else if (findViewById instanceof ViewGroup) {
        ((TextView) ((ViewGroup) findViewById).getChildAt(0))
            .setText(duNativeAd.getCallToAction());
      } else if (findViewById instanceof TextView) {
        ((TextView) findViewById).setText(duNativeAd.getCallToAction());
      }
      if (imageView2 != null) {
        NativeImageHelper.loadImageView(duNativeAd.getIconUrl(), imageView2);
      }
      if (imageView != null) {
        NativeImageHelper.loadImageView(duNativeAd.getImageUrl(), imageView);
      }
      // The ad registers only after every view is filled, and it registers the whole container.
      duNativeAd.registerViewForInteraction(inflate);
      adConfig.onAdReady(context, adInfo, inflate);
      // onShow is reached only if everything above ran without throwing.
      adCallback.onShow(adInfo.getAdType());
    } catch (Exception e) {
      if (AdConfig.debugEnabled) {
        Logger.logExceptionWithTag("advertisement", e);
      }
      adCallback.onError(e);
    }
  }
}

/*
 * Fills an inflated native layout from a DU ad and reports the outcome to an AdCallback. The
 * layout id comes from adConfig by ad type and the view ids from AdKeyProvider. Title, body and
 * call-to-action get text, and the icon and main image are loaded from URLs. The ad then registers
 * the layout for clicks, adConfig.onAdReady receives the layout, and onShow fires. An exception at
 * any step skips the rest and goes to onError.
 */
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

  public static void render(Context context, ViewGroup container, AdInfo adInfo, com.mopub.ads.api.general.AdConfig adConfig,
      AdKeyProvider viewIds, AdCallback adCallback) {
    try {
      DuNativeAd duNativeAd = (DuNativeAd) adInfo.getPayload();
      // Set before rendering so clicks on the registered layout reach adCallback.onClick through
      // DuListenerAdapter.
      duNativeAd.setMobulaAdListener(new DuListenerAdapter(adCallback));
      container.removeAllViews();
      // With container as root, the layout is attached and the returned view is the container
      // itself, so the lookups below search the whole container.
      View layout = View.inflate(context, adConfig.getLayoutId(adInfo.getAdType()), container);
      TextView titleView = layout.findViewById(viewIds.getTitleViewId());
      TextView bodyView = layout.findViewById(viewIds.getBodyViewId());
      View callToActionView = layout.findViewById(viewIds.getCallToActionViewId());
      View mainImageSlot = layout.findViewById(viewIds.getMediaViewId());
      // A media slot that is not an ImageView throws ClassCastException and fails the render; a
      // missing slot only skips the main image.
      ImageView mainImageView = mainImageSlot != null ? (ImageView) mainImageSlot : null;
      View iconSlot = layout.findViewById(viewIds.getIconViewId());
      // The icon is looser: a missing slot or a non-ImageView slot only skips the icon.
      ImageView iconView = (iconSlot == null || !(iconSlot instanceof ImageView))
          ? null
          : (ImageView) iconSlot;
      // Title and body views are required; a missing one throws NullPointerException, which ends
      // in onError.
      titleView.setText(duNativeAd.getTitle());
      bodyView.setText(duNativeAd.getShortDesc());
      if (AdConfig.debugEnabled) {
        Logger.logDebug(TAG, "-----------------DU------------");
        Logger.logDebug(TAG, "nativeAdTitle->" + duNativeAd.getTitle());
        Logger.logDebug(TAG, "nativeAdBody->" + duNativeAd.getShortDesc());
        Logger.logDebug(TAG, "CTA->" + duNativeAd.getCallToAction());
        Logger.logDebug(TAG, "icon->" + duNativeAd.getIconUrl());
        Logger.logDebug(TAG, "image->" + duNativeAd.getImageUrl());
        Logger.logDebug(TAG, "-----------------DU END------------");
      }
      // Text goes to a Button, to the first child of a ViewGroup (which must be a TextView), or to
      // a plain TextView; any other view, or none, gets no text.
      if (callToActionView instanceof Button) {
        ((Button) callToActionView).setText(duNativeAd.getCallToAction());
      } else if (callToActionView instanceof ViewGroup) {
        ((TextView) ((ViewGroup) callToActionView).getChildAt(0))
            .setText(duNativeAd.getCallToAction());
      } else if (callToActionView instanceof TextView) {
        ((TextView) callToActionView).setText(duNativeAd.getCallToAction());
      }
      if (iconView != null) {
        NativeImageHelper.loadImageView(duNativeAd.getIconUrl(), iconView);
      }
      if (mainImageView != null) {
        NativeImageHelper.loadImageView(duNativeAd.getImageUrl(), mainImageView);
      }
      // Registration comes after all content is set, and onAdReady sees the finished layout before
      // onShow fires.
      duNativeAd.registerViewForInteraction(layout);
      adConfig.onAdReady(context, adInfo, layout);
      adCallback.onShow(adInfo.getAdType());
    } catch (Exception e) {
      if (AdConfig.debugEnabled) {
        Logger.logExceptionWithTag("advertisement", e);
      }
      adCallback.onError(e);
    }
  }
}

/*
 * Renders a MoPub native ad into an inflated layout when its underlying ad is a StaticNativeAd,
 * and reports the result to an AdCallback. It silences MoPub's event listener, fills title, body
 * and call-to-action text, and loads the icon and main image from their URLs. It then prepares the
 * static ad on the layout, calls adConfig.onAdReady and fires onShow. Any other base ad type
 * leaves the inflated layout unfilled and calls neither onShow nor onError.
 */
package com.mopub.ads.adapter.render;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.general.AdKeyProvider;
import com.mopub.ads.log.Logger;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeImageHelper;
import com.mopub.nativeads.StaticNativeAd;

public class MoPubStaticRenderer {
  public static void render(Context context, ViewGroup container, AdInfo adInfo, com.mopub.ads.api.general.AdConfig adConfig,
      AdKeyProvider viewIds, AdCallback adCallback) {
    try {
      container.removeAllViews();
      View layout = View.inflate(context, adConfig.getLayoutId(adInfo.getAdType()), container);
      NativeAd nativeAd = (NativeAd) adInfo.getPayload();
      // MoPub impression and click events are discarded by EmptyEventListener, so adCallback gets
      // no onClick from this renderer.
      nativeAd.setMoPubNativeEventListener(new EmptyEventListener());
      BaseNativeAd baseNativeAd = nativeAd.getBaseNativeAd();
      if (baseNativeAd instanceof StaticNativeAd) {
        StaticNativeAd staticNativeAd = (StaticNativeAd) baseNativeAd;
        String title = staticNativeAd.getTitle();
        String callToAction = staticNativeAd.getCallToAction();
        String iconImageUrl = staticNativeAd.getIconImageUrl();
        String mainImageUrl = staticNativeAd.getMainImageUrl();
        String text = staticNativeAd.getText();
        // The body view id gets the body text and the title view id gets the title, matching the
        // other renderers.
        TextView bodyView = layout.findViewById(viewIds.getBodyViewId());
        TextView titleView = layout.findViewById(viewIds.getTitleViewId());
        View callToActionView = layout.findViewById(viewIds.getCallToActionViewId());
        View mainImageSlot = layout.findViewById(viewIds.getMediaViewId());
        // A media slot that is not an ImageView throws ClassCastException, which ends the render
        // in onError.
        ImageView mainImageView = mainImageSlot != null ? (ImageView) mainImageSlot : null;
        View iconSlot = layout.findViewById(viewIds.getIconViewId());
        // The icon slot follows the same cast rule as the media slot.
        ImageView iconView = iconSlot != null ? (ImageView) iconSlot : null;
        bodyView.setText(text);
        titleView.setText(title);
        // Text goes to a Button, to the first child of a ViewGroup (which must be a TextView), or
        // to a plain TextView; any other view gets none.
        if (callToActionView instanceof Button) {
          ((Button) callToActionView).setText(callToAction);
        } else if (callToActionView instanceof ViewGroup) {
          ((TextView) ((ViewGroup) callToActionView).getChildAt(0)).setText(callToAction);
        } else if (callToActionView instanceof TextView) {
          ((TextView) callToActionView).setText(callToAction);
        }
        NativeImageHelper.loadImageView(iconImageUrl, iconView);
        if (mainImageView != null) {
          NativeImageHelper.loadImageView(mainImageUrl, mainImageView);
        }
        // prepare runs after the views are filled and before onAdReady, so the configured callback
        // receives an already prepared layout.
        staticNativeAd.prepare(layout);
        adConfig.onAdReady(context, adInfo, layout);
        adCallback.onShow(adInfo.getAdType());
      }
    } catch (Exception e) {
      if (AdConfig.debugEnabled) {
        Logger.logExceptionWithTag("advertisement", e);
        e.printStackTrace();
      }
      adCallback.onError(e);
    }
  }
}

/*
 * Renders a Facebook native ad into an inflated layout and reports the outcome to an AdCallback.
 * It finds the views by id, attaches a FacebookAdListener and collects the clickable views picked
 * by adConfig's mask. It then fills the texts and, depending on adConfig, sizes the media view
 * from the cover image and the display. Finally it registers the layout, calls adConfig.onAdReady
 * and fires onShow. Any exception skips the remaining steps and goes to onError.
 */
package com.mopub.ads.adapter.render;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.general.AdKeyProvider;
import com.mopub.ads.log.Logger;
import com.mopub.ads.util.BitUtils;
import com.mopub.ads.util.DisplayUtil;

import java.util.ArrayList;

public class FacebookRenderer {
  public static void render(Context context, ViewGroup container, AdInfo adInfo, com.mopub.ads.api.general.AdConfig adConfig,
      AdKeyProvider viewIds, AdCallback adCallback) {
    int mediaWidth;
    int screenHeight;
    try {
      container.removeAllViews();
      // With container as root, the layout is attached and the returned view is the container
      // itself, so the lookups below search all of it.
      View layout = View.inflate(context, adConfig.getLayoutId(adInfo.getAdType()), container);
      NativeAd nativeAd = (NativeAd) adInfo.getPayload();
      ImageView iconView = layout.findViewById(viewIds.getIconViewId());
      TextView titleView = layout.findViewById(viewIds.getTitleViewId());
      TextView bodyView = layout.findViewById(viewIds.getBodyViewId());
      MediaView mediaView = layout.findViewById(viewIds.getMediaViewId());
      View callToActionView = layout.findViewById(viewIds.getCallToActionViewId());
      // Set before registration so that clicks, errors and impressions from the registered views
      // reach adCallback.
      nativeAd.setAdListener(
          new FacebookAdListener(adCallback, adInfo, adConfig, context, container, callToActionView));
      // Bit mask selecting which views are clickable
      int clickableMask = adConfig.getClickableMask();
      ArrayList<View> clickableViews = new ArrayList<>();
      // Flags: 1 icon view, 2 headline view, 4 body view, 8 media view, 16 call-to-action view.
      // For example, mask 18 (2+16) makes only the headline and the call-to-action clickable.
      if (BitUtils.hasFlag(clickableMask, 1)) {
        clickableViews.add(iconView);
      }
      if (BitUtils.hasFlag(clickableMask, 2)) {
        clickableViews.add(titleView);
      }
      if (BitUtils.hasFlag(clickableMask, 4)) {
        clickableViews.add(bodyView);
      }
      if (BitUtils.hasFlag(clickableMask, 8)) {
        clickableViews.add(mediaView);
      }
      if (BitUtils.hasFlag(clickableMask, 16)) {
        clickableViews.add(callToActionView);
      }
      // The call-to-action view must exist, or the NullPointerException ends
      // the render through onError.
      callToActionView.setVisibility(View.VISIBLE);
      // A RelativeLayout takes the text on its first child, which must be a TextView; other view
      // types stay visible with their own text.
      if (callToActionView instanceof TextView) {
        ((TextView) callToActionView).setText(nativeAd.getAdCallToAction());
      } else if (callToActionView instanceof RelativeLayout) {
        ((TextView) ((RelativeLayout) callToActionView).getChildAt(0)).setText(nativeAd.getAdCallToAction());
      }
      // Title and body views are required; a missing one throws NullPointerException.
      titleView.setText(nativeAd.getAdHeadline());
      bodyView.setText(nativeAd.getAdBodyText());
      NativeAdBase.Image adCoverImage = nativeAd.getAdCoverImage();
      DisplayMetrics displayMetrics = new DisplayMetrics();
      ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
          .getMetrics(displayMetrics);
      int horizontalPadding = container.getPaddingLeft() + container.getPaddingRight();
      int horizontalMargin = adConfig.getHorizontalMargin();
      // The cover size is read before the isVisible check, so a null cover image fails the render
      // even when no sizing happens.
      int coverWidth = adCoverImage.getWidth();
      int coverHeight = adCoverImage.getHeight();
      // When isVisible() is true, the media view keeps the size given in the layout XML.
      if (!adConfig.isVisible()) {
        // Example: a 1080-pixel-wide display with 32 pixels of padding and no margin gives
        // mediaWidth 1048. A 1200x628 cover then scales to 548, under the cap of 1920/3 = 640, and
        // dpToPx(2) is subtracted. A zero cover width with a nonzero height makes the ratio
        // infinite; the int cast turns it into Integer.MAX_VALUE, so the cap applies.
        mediaWidth = (displayMetrics.widthPixels - horizontalPadding) - horizontalMargin;
        screenHeight = displayMetrics.heightPixels;
        // Scale the cover to the available width, capped at a third of the screen height
        int mediaHeight =
            Math.min((int) ((double) mediaWidth / coverWidth * coverHeight), screenHeight / 3)
                - DisplayUtil.dpToPx(context, 2);
        mediaView.setLayoutParams(new FrameLayout.LayoutParams(mediaWidth, mediaHeight));
      }
      nativeAd.registerViewForInteraction(layout, mediaView, clickableViews);
      adConfig.onAdReady(context, adInfo, layout);
      adCallback.onShow(adInfo.getAdType());
    } catch (Exception e) {
      if (AdConfig.debugEnabled) {
        Logger.logExceptionWithTag("advertisement", e);
        e.printStackTrace();
      }
      adCallback.onError(e);
    }
  }
}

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
  public static void render(Context context, ViewGroup viewGroup, AdInfo adInfo, com.mopub.ads.api.general.AdConfig adConfig,
      AdKeyProvider viewIds, AdCallback adCallback) {
    int width;
    int height;
    try {
      viewGroup.removeAllViews();
      View inflate = View.inflate(context, adConfig.getLayoutId(adInfo.getAdType()), viewGroup);
      NativeAd nativeAd = (NativeAd) adInfo.getPayload();
      ImageView imageView = (ImageView) inflate.findViewById(viewIds.getIconViewId());
      TextView textView = (TextView) inflate.findViewById(viewIds.getTitleViewId());
      TextView textView2 = (TextView) inflate.findViewById(viewIds.getBodyViewId());
      MediaView mediaView = (MediaView) inflate.findViewById(viewIds.getMediaViewId());
      View findViewById = inflate.findViewById(viewIds.getCallToActionViewId());
      nativeAd.setAdListener(
          new FacebookAdListener(adCallback, adInfo, adConfig, context, viewGroup, findViewById));
      // Bit mask selecting which views are clickable
      int maximumLevel = adConfig.getClickableMask();
      ArrayList<View> arrayList = new ArrayList<>();
      // Flags: 1 imageView, 2 headline view, 4 body view, 8 media view, 16 call-to-action view.
      // For example, mask 18 (2+16) makes only the headline and the call-to-action clickable.
      if (BitUtils.hasFlag(maximumLevel, 1)) {
        arrayList.add(imageView);
      }
      if (BitUtils.hasFlag(maximumLevel, 2)) {
        arrayList.add(textView);
      }
      if (BitUtils.hasFlag(maximumLevel, 4)) {
        arrayList.add(textView2);
      }
      if (BitUtils.hasFlag(maximumLevel, 8)) {
        arrayList.add(mediaView);
      }
      if (BitUtils.hasFlag(maximumLevel, 16)) {
        arrayList.add(findViewById);
      }
      // 0 is View.VISIBLE. The call-to-action view must exist, or the NullPointerException ends
      // the render through onError.
      findViewById.setVisibility(0);
      if (findViewById instanceof TextView) {
        ((TextView) findViewById).setText(nativeAd.getAdCallToAction());
      } else if (findViewById instanceof RelativeLayout) {
        ((TextView) ((RelativeLayout) findViewById).getChildAt(0)).setText(nativeAd.getAdCallToAction());
      }
      textView.setText(nativeAd.getAdHeadline());
      textView2.setText(nativeAd.getAdBodyText());
      // The cover image must be present, since its dimensions size the media view below.
      NativeAdBase.Image adCoverImage = nativeAd.getAdCoverImage();
      DisplayMetrics displayMetrics = new DisplayMetrics();
      ((WindowManager) context.getSystemService("window")).getDefaultDisplay()
          .getMetrics(displayMetrics);
      int paddingLeft = viewGroup.getPaddingLeft() + viewGroup.getPaddingRight();
      int minimumLevel = adConfig.getHorizontalMargin();
      int width2 = adCoverImage.getWidth();
      int height2 = adCoverImage.getHeight();
      // The media view is given an explicit size only when isVisible() is false.
      if (!adConfig.isVisible()) {
        width = (displayMetrics.widthPixels - paddingLeft) - minimumLevel;
        height = displayMetrics.heightPixels;
        // Scale the cover to the available width, capped at a third of the screen height
        int min =
            Math.min((int) ((((double) width) / ((double) width2)) * ((double) height2)), height / 3)
                - DisplayUtil.dpToPx(context, 2);
        mediaView.setLayoutParams(new FrameLayout.LayoutParams(width, min));
      }
      // Registration comes last, so the clickable list holds every view the mask selected.
      nativeAd.registerViewForInteraction(inflate, mediaView, arrayList);
      adConfig.onAdReady(context, adInfo, inflate);
      // FacebookAdListener also calls onShow on impression logging, so a shown ad can reach onShow
      // from both places.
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

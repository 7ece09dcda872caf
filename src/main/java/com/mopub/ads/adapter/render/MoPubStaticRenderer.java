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
  public static void render(Context context, ViewGroup viewGroup, AdInfo adInfo, com.mopub.ads.api.general.AdConfig adConfig,
      AdKeyProvider viewIds, AdCallback adCallback) {
    try {
      viewGroup.removeAllViews();
      View inflate = View.inflate(context, adConfig.getLayoutId(adInfo.getAdType()), viewGroup);
      NativeAd nativeAd = (NativeAd) adInfo.getPayload();
      // The replacement listener ignores impressions and clicks, so none of these reach the
      // callback.
      nativeAd.setMoPubNativeEventListener(new EmptyEventListener());
      BaseNativeAd baseNativeAd = nativeAd.getBaseNativeAd();
      // Only StaticNativeAd is rendered. Any other type leaves the inflated layout in place and
      // calls neither onShow nor onError.
      if (baseNativeAd instanceof StaticNativeAd) {
        StaticNativeAd staticNativeAd = (StaticNativeAd) baseNativeAd;
        String title = staticNativeAd.getTitle();
        String callToAction = staticNativeAd.getCallToAction();
        String iconImageUrl = staticNativeAd.getIconImageUrl();
        String mainImageUrl = staticNativeAd.getMainImageUrl();
        String text = staticNativeAd.getText();
        // The body view id gets the body text and the title view id gets the title, matching the
        // other renderers.
        TextView textView = (TextView) inflate.findViewById(viewIds.getBodyViewId());
        TextView textView2 = (TextView) inflate.findViewById(viewIds.getTitleViewId());
        View findViewById = inflate.findViewById(viewIds.getCallToActionViewId());
        View findViewById2 = inflate.findViewById(viewIds.getMediaViewId());
        // A non-ImageView under this id throws ClassCastException, which is reported through
        // onError.
        ImageView imageView = findViewById2 != null ? (ImageView) findViewById2 : null;
        View findViewById3 = inflate.findViewById(viewIds.getIconViewId());
        ImageView imageView2 = findViewById3 != null ? (ImageView) findViewById3 : null;
        textView.setText(text);
        textView2.setText(title);
        // Button is checked before TextView because it is a TextView subclass. Other view types
        // get no text.
        if (findViewById instanceof Button) {
          ((Button) findViewById).setText(callToAction);
        } else if (findViewById instanceof ViewGroup) {
          ((TextView) ((ViewGroup) findViewById).getChildAt(0)).setText(callToAction);
        } else if (findViewById instanceof TextView) {
          ((TextView) findViewById).setText(callToAction);
        }
        NativeImageHelper.loadImageView(iconImageUrl, imageView2);
        if (imageView != null) {
          NativeImageHelper.loadImageView(mainImageUrl, imageView);
        }
        // The ad is prepared after all views are filled and before the style is notified.
        staticNativeAd.prepare(inflate);
        adConfig.onAdReady(context, adInfo, inflate);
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

package com.mopub.ads.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duapps.ad.DuNativeAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.ads.adapter.render.AdListenerBridge;
import com.mopub.ads.adapter.render.BannerRenderer;
import com.mopub.ads.adapter.render.DuNativeRenderer;
import com.mopub.ads.adapter.render.FacebookRenderer;
import com.mopub.ads.adapter.render.GoogleUnifiedRenderer;
import com.mopub.ads.adapter.render.MoPubStaticRenderer;
import com.mopub.ads.adapter.render.NoOpRenderer;
import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.general.AdConfig;
import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.general.AdKeyProvider;

/**
 * Shows a loaded ad with the renderer of its network, picked by what the loader gave.
 */
public class AdShowDispatcher {

    /**
     * A null or unknown payload matches no branch and goes to NoOpRenderer, which is not given the
     * callback, so the callback hears nothing for that show.
     */
    public static void show(Context context, ViewGroup container, AdInfo info, AdConfig config,
                            AdKeyProvider viewIds, AdCallback callback) {
        Object payload = info.getPayload();
        // AdMob's AdView and Facebook's share a simple name; the Facebook one is written out in
        // full below.
        if (payload instanceof AdView) {
            BannerRenderer.renderBanner(container, info, callback);
        } else if (payload instanceof com.facebook.ads.AdView) {
            // a Facebook banner is its own view, as an AdMob one is
            container.removeAllViews();
            container.addView((View) payload, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // onShow fires as soon as the view is added, not when it first draws.
            callback.onShow(info.getAdType());
        } else if (payload instanceof AdHolder) {
            GoogleUnifiedRenderer.render(context, container, info, config, viewIds, callback);
        } else if (payload instanceof com.facebook.ads.NativeAd) {
            FacebookRenderer.render(context, container, info, config, viewIds, callback);
        } else if (payload instanceof DuNativeAd) {
            DuNativeRenderer.render(context, container, info, config, viewIds, callback);
        } else if (payload instanceof com.mopub.nativeads.NativeAd) {
            MoPubStaticRenderer.render(context, container, info, config, viewIds, callback);
        } else {
            NoOpRenderer.render(context, container, info, config, viewIds);
        }
    }

    /**
     * Shows a loaded full-screen ad; the callback hears it shown, clicked and closed.
     */
    public static void showInterstitial(AdInfo info, AdCallback callback) {
        try {
            // A null payload fails on the next line with NullPointerException; a payload of
            // another type throws ClassCastException here. Both end in onError.
            InterstitialAd ad = (InterstitialAd) info.getPayload();
            // Set before show() so the bridge hears every event of this show.
            ad.setAdListener(new AdListenerBridge(callback));
            ad.show();
            // Inside the try: if show() or onShow itself throws, onError is called instead.
            callback.onShow(info.getAdType());
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}

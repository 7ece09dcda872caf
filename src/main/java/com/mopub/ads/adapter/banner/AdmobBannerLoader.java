package com.mopub.ads.adapter.banner;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.mopub.ads.adapter.base.AbstractAdLoader;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.general.AdRequestBuilder;
import com.mopub.ads.log.Logger;
import com.mopub.ads.util.DisplayUtil;

/**
 * Takes its banner size from the loader's bannerSizes rather than a fixed size.
 */
public class AdmobBannerLoader extends AbstractAdLoader {
    private int[] bannerSizes;

    public AdmobBannerLoader(Context context, String adType, String adKey, int... sizes) {
        super(context, adType, adKey);
        this.bannerSizes = sizes;
    }

    private void requestAd() {
        Context ctx = this.getContext();
        if (AdConfig.debugEnabled) {
            Logger.logDebug("advertisement", this.hashCode() + "-loadAdmobBanner");
        }

        AdView adView = new AdView(ctx);
        // bannerSizes needs at least two entries: index 0 is the width and index 1 is the height,
        // both converted from dp to pixels.
        int width = DisplayUtil.dpToPx(ctx, this.bannerSizes[0]);
        int height = DisplayUtil.dpToPx(ctx, this.bannerSizes[1]);
        adView.setAdSize(new com.google.android.gms.ads.AdSize(width, height));
        // The key and listener are set before the last call, which passes in the built request.
        adView.setAdUnitId(this.adKey);
        adView.setAdListener(new AdmobBannerListener(this, adView));
        adView.loadAd(AdRequestBuilder.build(ctx).build());
    }

    @Override
    public void destroy() {
    }

    @Override
    protected void onLoad() {
        this.requestAd();
    }
}

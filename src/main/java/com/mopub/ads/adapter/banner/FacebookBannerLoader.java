package com.mopub.ads.adapter.banner;

import android.content.Context;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mopub.ads.adapter.base.AbstractAdLoader;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.log.Logger;

/**
 * Always requests the fixed BANNER_HEIGHT_50 size and ignores the configured banner sizes.
 */
public class FacebookBannerLoader extends AbstractAdLoader {
    public FacebookBannerLoader(Context context, String adType, String adKey) {
        super(context,adType, adKey);
    }

    private void requestAd() {
        if (AdConfig.debugEnabled) {
            Logger.logDebug("advertisement", this.hashCode() + "-loadFacebookBanner");
        }

        AdView adView = new AdView(this.getContext(), this.adKey, AdSize.BANNER_HEIGHT_50);
        // The listener gets the same view, which is the object reported on success.
        adView.setAdListener(new FacebookBannerListener(this, adView));
        adView.loadAd();
    }

    @Override
    public void destroy() {
    }

    @Override
    protected void onLoad() {
        this.requestAd();
    }
}

package com.mopub.ads.adapter.banner;

import android.content.Context;

import com.duapps.ad.DuNativeAd;
import com.mopub.ads.adapter.base.AbstractAdLoader;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.log.Logger;

public class BaiduNativeLoader extends AbstractAdLoader {
    public BaiduNativeLoader(Context context, String adType, String adKey) {
        super(context,adType, adKey);
    }

    /**
     * The key must parse as an int. A null or non-numeric key, or anything thrown while creating
     * or loading the ad, becomes onLoadFailed, so the waterfall moves on. onLoad ignores the
     * return value.
     */
    private boolean requestAd() {
        if (AdConfig.debugEnabled) {
            Logger.logDebug(this.TAG, this.hashCode() + "-start loadBaiduAd->" + this.adKey);
        }

        try {
            int adId = Integer.valueOf(this.adKey);
            DuNativeAd duNativeAd = new DuNativeAd(this.getContext(), adId, 2);
            duNativeAd.setMobulaAdListener(new BaiduAdListener(this));
            duNativeAd.load();
            return true;
        } catch (Exception e) {
            this.onLoadFailed(e);
            return false;
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    protected void onLoad() {
        this.requestAd();
    }
}

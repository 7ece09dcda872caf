package com.mopub.ads.adapter.banner;

import android.content.Context;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.mopub.ads.adapter.base.AbstractAdLoader;

public class FacebookNativeLoader extends AbstractAdLoader {
    public FacebookNativeLoader(Context context, String adType, String adKey) {
        super(context,adType, adKey);
    }

    private void requestAd() {
        NativeAd ad = new NativeAd(this.getContext(), this.adKey);
        ad.setAdListener(new FacebookNativeAdListener(this, ad));
        // Requests that all media be cached as part of the load.
        ad.loadAd(NativeAdBase.MediaCacheFlag.ALL);
    }

    @Override
    public void destroy() {
    }

    @Override
    protected void onLoad() {
        this.requestAd();
    }
}

package com.mopub.ads.adapter.banner;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.mopub.ads.adapter.base.AbstractAdLoader;
import com.mopub.ads.adapter.base.AdHolder;
import com.mopub.ads.api.general.AdRequestBuilder;

public class AdmobNativeLoader extends AbstractAdLoader {
    public AdmobNativeLoader(Context context, String adType,String adKey) {
        super(context,adType, adKey);
    }

    private void requestAd() {
        // The same holder goes to both listeners, so the loaded ad and the close and click events
        // refer to one object.
        com.google.android.gms.ads.AdLoader adLoader = new com.google.android.gms.ads.AdLoader(this.getContext(), this.adKey);
        AdHolder holder = new AdHolder();
        adLoader.forUnifiedNativeAd(new AdmobNativeAdLoadedListener(this, holder));
        adLoader.withAdListener(new AdmobNativeLoadListener(this, holder)).build().loadAd(AdRequestBuilder.build(this.getContext()).build());
    }

    /**
     * The holder must already hold a native ad. Returns false when getMediaContent() gives null; otherwise
     * returns its hasVideoContent().
     */
    protected boolean hasValidMedia(AdHolder holder) {
        UnifiedNativeAd ad = holder.getUnifiedAd();
        return ad.getMediaContent() != null ? ad.getMediaContent().hasVideoContent() : false;
    }

    @Override
    public void destroy() {
    }

    /**
     * Checks whether the native ad in the holder has media content.
     *
     * @param adHolder holder of the loaded native ad.
     * @return true if the native ad has media content that reports true.
     */
    @Override
    protected boolean checkAd(Object adHolder) {
        return this.hasValidMedia((AdHolder) adHolder);
    }

    @Override
    protected void onLoad() {
        this.requestAd();
    }
}

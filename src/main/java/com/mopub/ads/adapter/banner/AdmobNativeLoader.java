package com.mopub.ads.adapter.banner;

import android.content.Context;

import com.google.android.gms.ads.formats.O000O0OO;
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
        com.google.android.gms.ads.O00000o0 adLoader = new com.google.android.gms.ads.O00000o0(this.getContext(), this.adKey);
        AdHolder holder = new AdHolder();
        adLoader.O000000o(new AdmobNativeAdLoadedListener(this, holder));
        adLoader.O000000o(new AdmobNativeLoadListener(this, holder)).O000000o().O000000o(AdRequestBuilder.build(this.getContext()).newRequest());
    }

    /**
     * The holder must already hold a native ad. Returns false when O0000Oo() gives null; otherwise
     * returns its O00000Oo().
     */
    protected boolean hasValidMedia(AdHolder holder) {
        O000O0OO ad = holder.getUnifiedAd();
        return ad.O0000Oo() != null ? ad.O0000Oo().O00000Oo() : false;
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

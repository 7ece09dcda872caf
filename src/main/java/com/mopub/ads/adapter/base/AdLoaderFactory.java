package com.mopub.ads.adapter.base;

import android.content.Context;

import com.mopub.ads.adapter.banner.AdmobBannerLoader;
import com.mopub.ads.adapter.banner.AdmobInterstitialLoader;
import com.mopub.ads.adapter.banner.AdmobNativeLoader;
import com.mopub.ads.adapter.banner.BaiduNativeLoader;
import com.mopub.ads.adapter.banner.FacebookBannerLoader;
import com.mopub.ads.adapter.banner.FacebookNativeLoader;
import com.mopub.ads.adapter.banner.MopubNativeLoader;
import com.mopub.ads.adapter.banner.SimpleBannerAdapter;

/**
 * The loader of an ad type, by the type's name.
 */
public class AdLoaderFactory {

    /**
     * For the slot's waterfall; banners take their size (dp, width and height) from bannerSizes.
     * Null for a type that has no loader.
     */
    public static AbstractAdLoader create(Context context, String adType, String adKey, int[] bannerSizes) {
        // Names match exactly and case-sensitively; a null adType throws NullPointerException in
        // the switch.
        switch (adType) {
            case "admob_banner":
            // The _fixed variants load the same way; MagniferAdController refreshes them in place.
            case "admob_banner_fixed":
                // Only the banner loaders get bannerSizes.
                return new AdmobBannerLoader(context, adType, adKey, bannerSizes);
            case "admob":
            case "admob_fixed":
                return new AdmobNativeLoader(context, adType, adKey);
            case "facebook":
                return new FacebookNativeLoader(context, adType, adKey);
            case "facebook_banner":
                return new FacebookBannerLoader(context, adType, adKey);
            case "du":
                return new BaiduNativeLoader(context, adType, adKey);
            case "mopub":
                return new MopubNativeLoader(context, adType, adKey);
            default:
                return null;
        }
    }

    /**
     * For the interstitial sequence; a type other than "admob_int" fails its load.
     */
    public static AbstractAdLoader create(Context context, String adType, String adKey) {
        if ("admob_int".equals(adType)) {
            return new AdmobInterstitialLoader(context, adType, adKey);
        }
        // Every other type, null included, gets SimpleBannerAdapter, whose load fails, so callers
        // always get a loader.
        return new SimpleBannerAdapter(context, adType, adKey);
    }
}

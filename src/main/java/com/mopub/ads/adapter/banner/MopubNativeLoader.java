package com.mopub.ads.adapter.banner;

import android.content.Context;

import com.mopub.ads.adapter.base.AbstractAdLoader;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.log.Logger;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

public class MopubNativeLoader extends AbstractAdLoader {
    private long loadStartTime;
    private MoPubNative.MoPubNativeNetworkListener networkListener;
    private MoPubNative nativeRequest;

    public MopubNativeLoader(Context context, String adType,String adKey) {
        super(context,adType, adKey);
    }

    /**
     * Anything thrown is only logged, and only in debug builds. Unlike the Baidu loader, no
     * failure callback is made, so this type can stay marked as loading.
     */
    private boolean requestAd() {
        if (AdConfig.debugEnabled) {
            Logger.logDebug(this.TAG, this.hashCode() + "-start load MopubNative: " + this.adKey);
        }

        try {
            // The listener and request are kept in fields so they stay referenced while the
            // request runs.
            this.networkListener = new NetworkListener(this);
            this.nativeRequest = new MoPubNative(this.getContext(), this.adKey, this.networkListener);
            ViewBinder.Builder builder = new ViewBinder.Builder(0);
            ViewBinder binder = builder.build();
            MoPubStaticNativeAdRenderer renderer = new MoPubStaticNativeAdRenderer(binder);
            this.nativeRequest.registerAdRenderer(renderer);
            this.nativeRequest.makeRequest();
            // Recorded only if makeRequest returned without throwing.
            this.loadStartTime = System.currentTimeMillis();
            return true;
        } catch (Exception e) {
            if (AdConfig.debugEnabled) {
                Logger.logException(e);
            }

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

// Stand-in for MoPub's native ad request (MoPub's ad service is not rebuilt): a request with an ad unit id gives
// a plain placeholder static ad whose title is the id and which has no images; without one it fails with
// INVALID_REQUEST_URL.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class MoPubNative {
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer renderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void makeRequest() {
        // Asks no ad server in this stub, unlike MoPub, which fetches a real ad for the unit id.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onNativeFail(NativeErrorCode.INVALID_REQUEST_URL);
            } else {
                listener.onNativeLoad(new NativeAd(new StaticNativeAd("Ad " + adUnitId)));
            }
        });
    }
}

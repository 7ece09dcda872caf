// Stand-in for AdMob's native AdLoader and its builder (AdMob, an ad service, is not rebuilt): a load with an
// ad unit id gives a plain placeholder native ad that shows the id; without one it fails with code 1 (invalid request).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.OnUnifiedNativeAdLoadedListener;

public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private OnUnifiedNativeAdLoadedListener unifiedListener;
    private AdListener listener;

    public AdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Hears the loaded unified native ad. */
    public AdLoader forUnifiedNativeAd(OnUnifiedNativeAdLoadedListener unifiedListener) {
        this.unifiedListener = unifiedListener;
        return this;
    }

    public AdLoader withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    /** The loader. */
    public AdLoader build() {
        // Returns this same loader, whereas AdMob's AdLoader.Builder.build makes a separate
        // AdLoader.
        return this;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(1);
            } else {
                unifiedListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(AdView.placeholder(context, adUnitId), listener));
            }
        });
    }
}

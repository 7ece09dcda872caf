// Stand-in for the DU ad SDK's native ad (DU, an ad service, is not rebuilt): a load for a placement id above 0
// gives a plain placeholder ad whose title is the id and which has no images; any other id fails with
// code 1001 (no fill).
package com.duapps.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class DuNativeAd {
    private final int placementId;
    private DuAdListener listener;

    public DuNativeAd(Context context, int placementId, int cacheSize) {
        this.placementId = placementId;
    }

    public void setMobulaAdListener(DuAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId > 0) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(1001));
            }
        });
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getShortDesc() {
        return "DU stand-in native ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    /** A tap on the view is a click. */
    public void registerViewForInteraction(View view) {
        view.setOnClickListener(v -> listener.onClick(this));
    }
}

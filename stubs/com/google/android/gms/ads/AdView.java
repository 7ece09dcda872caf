// Stand-in for AdMob's banner view (AdMob, an ad service, is not rebuilt): a load with an ad unit id fills
// the banner's size with a plain placeholder that shows the id; without one it fails with code 1 (invalid request).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize size;
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads, answering on the main thread as AdMob does. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                // Throws when no listener was set; AdMob just skips the callback then.
                listener.onAdFailedToLoad(1);
                return;
            }
            removeAllViews();
            TextView ad = placeholder(getContext(), adUnitId);
            ad.setOnClickListener(v -> listener.onAdClicked());
            addView(ad, new LayoutParams(size.width, size.height));
            listener.onAdLoaded();
        });
    }

    /** The placeholder of an ad: its unit id, dark on light grey. */
    static TextView placeholder(Context context, String adUnitId) {
        TextView view = new TextView(context);
        view.setText("Ad " + adUnitId);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(0xFFDDDDDD);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}

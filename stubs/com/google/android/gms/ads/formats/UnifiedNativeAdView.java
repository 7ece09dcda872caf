// Stand-in for AdMob's UnifiedNativeAdView (AdMob, an ad service, is not rebuilt): binding an ad puts its media
// in the media view and makes the asset views report clicks to the ad's listener.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnifiedNativeAdView extends FrameLayout {
    private final List<View> assets = new ArrayList<>();
    private MediaView mediaView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
        assets.add(view);
    }

    /** Headline view. */
    public void setHeadlineView(View view) {
        // Adds and never replaces, so an earlier headline view stays clickable, unlike AdMob.
        assets.add(view);
    }

    /** Call-to-action view. */
    public void setCallToActionView(View view) {
        assets.add(view);
    }

    /** Icon view. */
    public void setIconView(View view) {
        assets.add(view);
    }

    /** Body view. */
    public void setBodyView(View view) {
        assets.add(view);
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        if (mediaView != null) {
            if (ad.media.getParent() != null) {
                ((ViewGroup) ad.media.getParent()).removeView(ad.media);
            }
            mediaView.removeAllViews();
            mediaView.addView(ad.media);
        }
        for (View view : assets) {
            if (view != null) {
                view.setOnClickListener(v -> ad.listener.onAdClicked());
            }
        }
    }
}

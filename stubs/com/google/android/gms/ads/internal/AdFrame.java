// Stand-in for the Mobile Ads SDK's ad frame (the SDK, an ad service, is not rebuilt): the view that holds the ad; while
// attached it tells the listeners of its window's layouts and scrolls.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class AdFrame extends FrameLayout {
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;

    public AdFrame(Context context, String adUnitId, String version, ViewTreeObserver.OnGlobalLayoutListener layoutListener,
            ViewTreeObserver.OnScrollChangedListener scrollListener) {
        super(context);
        this.layoutListener = layoutListener;
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }
}

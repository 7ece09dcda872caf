// Stand-in for the Mobile Ads SDK's signals of an ad (the SDK, an ad service, is not rebuilt): the views it tracks,
// and the screen's size in dp as the signals a request sends.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.internal.ads.AdSignalsTracker;

import java.util.ArrayList;
import java.util.List;

final class AdSignals implements AdSignalsTracker {
    final List<View> tracked = new ArrayList<>();

    AdSignals(O00OoO0o state) {
    }

    @Override
    public void trackView(View view) {
        tracked.add(view);
    }

    @Override
    public String getSignals(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.widthPixels / metrics.density) + "x" + Math.round(metrics.heightPixels / metrics.density);
    }
}

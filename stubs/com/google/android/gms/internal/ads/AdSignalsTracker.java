// Stand-in for the Mobile Ads SDK's ad signals (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

public interface AdSignalsTracker {
    /** Tracks the view's touches. */
    void trackView(View view);

    /** The signals, as sent with a request. */
    String getSignals(Context context);
}

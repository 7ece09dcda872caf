// Stand-in for the Mobile Ads SDK's native ad manager interface (the SDK, an ad service, is not rebuilt): what its
// native ads call.
package com.google.android.gms.internal.ads;

import android.view.View;

public interface NativeAdHost {
    void dispatchEvent(NativeAdEvent event);

    void watchActiveView(NativeClickHandler clickHandler);

    CustomClickListener getOnCustomClickListener(String templateId);

    void registerAdView(View view);

    /** Records the impression. */
    void recordImpression();

    void destroyJavascriptWebView();

    boolean adapterRecordsImpressions();

    boolean adapterHandlesClicks();
}

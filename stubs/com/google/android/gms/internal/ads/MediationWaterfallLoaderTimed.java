// Stand-in for the Mobile Ads SDK's timed mediation waterfall (the SDK, an ad service, is not rebuilt): each adapter
// has the mediation timeout.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class MediationWaterfallLoaderTimed extends MediationLoader {
    public MediationWaterfallLoaderTimed(Context context, AdRequest request, RequestConfig config, AdConfig adConfig,
            boolean isRewarded, boolean isSkipped, String requestId, long timeout, long mediationTimeout, int attempts,
            boolean isTest) {
        super(context, request, mediationTimeout);
    }
}

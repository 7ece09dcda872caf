package com.mopub.ads.adapter.base;

import com.mopub.ads.api.general.AdInfo;

/**
 * What a loader reports about one load: the waterfall (PriorityAdListener) and the interstitial
 * sequence (TaskLoadCallback) listen.
 */
public interface AdLoadListener {
    void onAdError(String message);

    /**
     * The payload in info picks the renderer in AdShowDispatcher.show.
     */
    void onAdLoaded(AdInfo info);

    void onLoadFailed(Exception e);
}

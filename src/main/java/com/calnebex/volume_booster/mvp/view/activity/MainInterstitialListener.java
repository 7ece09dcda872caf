package com.calnebex.volume_booster.mvp.view.activity;

import com.mopub.ads.api.loader.AdLoadTask;
import com.mopub.ads.api.loader.LoadTaskListener;

/**
 * The main screen's interstitial sequence: the first ad that loads is shown; when none loads,
 * there is nothing to show.
 */
class MainInterstitialListener implements LoadTaskListener {

    @Override
    public void onLoaded(AdLoadTask task) {
        task.setCallback(null);
    }

    /**
     * Called when the sequence ends; nothing is left to do, whether or not an ad loaded.
     */
    @Override
    public void onFinish() {
    }
}

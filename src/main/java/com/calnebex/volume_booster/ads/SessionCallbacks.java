/*
 * Receives ad events for a SessionState-backed ad setup and discards them, since every listener
 * method has an empty body and the stored state is never read.
 */
package com.calnebex.volume_booster.ads;

import com.mopub.ads.api.AdEventListener;
import com.mopub.ads.api.general.AdInfo;

class SessionCallbacks implements AdEventListener {

    final SessionState state;

    SessionCallbacks(SessionState state) {
        this.state = state;
    }

    @Override
    public void onAdReady(AdInfo info) {

    }

    @Override
    public void onAdShown(String provider) {

    }

    @Override
    public void onAdEnabled(boolean enabled) {

    }

    @Override
    public void onAdClicked(String provider) {

    }

    @Override
    public void onAdMessage(String message) {

    }
}

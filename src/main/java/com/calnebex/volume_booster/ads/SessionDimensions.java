package com.calnebex.volume_booster.ads;

import com.mopub.ads.api.general.AdKeyProvider;

/**
 * Reports zero for every view id, whatever the state holds. The state reference
 * is never read.
 */
class SessionDimensions implements AdKeyProvider {

    final SessionState state;

    SessionDimensions(SessionState state) {
        this.state = state;
    }

    @Override
    public int getTitleViewId() {
        return 0;
    }

    @Override
    public int getBodyViewId() {
        return 0;
    }

    @Override
    public int getMediaViewId() {
        return 0;
    }

    @Override
    public int getIconViewId() {
        return 0;
    }

    @Override
    public int getCallToActionViewId() {
        return 0;
    }

    @Override
    public int getAdViewId() {
        return 0;
    }
}

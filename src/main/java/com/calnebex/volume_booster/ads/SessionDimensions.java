package com.calnebex.volume_booster.ads;

import com.mopub.ads.api.general.AdKeyProvider;

/**
 * Reports zero for width, height and every margin, whatever the state holds. The state reference
 * is never read.
 */
class SessionDimensions implements AdKeyProvider {

    final SessionState state;

    SessionDimensions(SessionState state) {
        this.state = state;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getMarginTop() {
        return 0;
    }

    @Override
    public int getMarginBottom() {
        return 0;
    }

    @Override
    public int getMarginLeft() {
        return 0;
    }

    @Override
    public int getMarginRight() {
        return 0;
    }
}

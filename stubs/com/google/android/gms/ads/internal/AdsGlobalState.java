// Stand-in for the Mobile Ads SDK's process-wide state (the SDK, an ad service, is not rebuilt): the request session
// and ActiveView; no experiment ids are recorded.
package com.google.android.gms.ads.internal;

public final class AdsGlobalState {
    private final RequestSessionStore session = new RequestSessionStore();
    private final ActiveViewManager activeView = new ActiveViewManager();

    /** Where the experiment ids go: none here. */
    public ExperimentIds getExperimentIds() {
        return null;
    }

    public ActiveViewManager getActiveViewManager() {
        return activeView;
    }

    public RequestSessionStore getRequestSession() {
        return session;
    }
}

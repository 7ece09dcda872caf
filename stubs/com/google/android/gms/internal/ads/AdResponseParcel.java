// Stand-in for the Mobile Ads SDK's ad response parcel (the SDK, an ad service, is not rebuilt): what the response's
// headers set, and its body.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class AdResponseParcel {
    public final AdRequestInfoParcel request;
    public final String responseUrl;
    public final String body;
    public final List<String> clickTrackingUrls;
    public final List<String> trackingUrls;
    public final long interstitialTimeout;
    public final boolean mediation;
    public final long refreshRate;
    public final int orientation;
    public final String adSize;
    public final boolean nativeFormat;
    public final boolean useHttps;
    public final RewardItemParcel rewardItem;
    public final AutoProtectionConfig autoProtectionConfig;
    public final SafeBrowsingConfig safeBrowsingConfig;
    /** 1: banner, 2: interstitial. */
    public final int adType;

    public AdResponseParcel(AdRequestInfoParcel request, String adUnitId, String responseUrl, String body, List<String> clickTrackingUrls,
            List<String> trackingUrls, long interstitialTimeout, boolean mediation, long unused, List<String> manualTrackingUrls,
            long refreshRate, int orientation, String adSize, long timestamp, String debugDialog, String activeView,
            boolean customRenderingAllowed, boolean nativeFormat, boolean useHttps, boolean contentUrlOptedOut,
            boolean prefetch, String gwsQueryId, boolean fluidHeight, boolean nativeExpress, RewardItemParcel rewardItem,
            List<String> rewardVideoStartUrls, List<String> rewardVideoCompleteUrls, boolean useDisplayedImpression,
            AutoProtectionConfig autoProtectionConfig, boolean autoCollectLocation, String cookie, List<String> remotePingUrls,
            boolean renderInBrowser, String adSlotSize, SafeBrowsingConfig safeBrowsingConfig, String debugSignals,
            boolean contentVerticalOptedOut, boolean neverPool, boolean customCloseBlocked, int adType, boolean enableOmid,
            List downloadedImpressionUrls, boolean disableClosableArea, String omidSettings) {
        this.request = request;
        this.responseUrl = responseUrl;
        this.body = body;
        this.clickTrackingUrls = clickTrackingUrls;
        this.trackingUrls = trackingUrls;
        this.interstitialTimeout = interstitialTimeout;
        this.mediation = mediation;
        this.refreshRate = refreshRate;
        this.orientation = orientation;
        this.adSize = adSize;
        this.nativeFormat = nativeFormat;
        this.useHttps = useHttps;
        this.rewardItem = rewardItem;
        this.autoProtectionConfig = autoProtectionConfig;
        this.safeBrowsingConfig = safeBrowsingConfig;
        this.adType = adType;
    }
}

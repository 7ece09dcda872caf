// Stand-in for the Mobile Ads SDK's loaded ad (the SDK, an ad service, is not rebuilt): what a load gives the ad manager.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class LoadedAd {
    public AdRequestParcel requestParams;
    /** The ad's webview. */
    public AdWebViewBridge webView;
    /** Came through a mediation adapter. */
    public boolean isMediated;
    public MediationAdapterProxy mediationAdapter;
    public MediationConfig mediationConfig;
    /** The adapter's class name. */
    public String adapterClassName;
    /** The native ad, when the ad server rendered it. */
    public InternalNativeAd nativeAd;
    /** Open Measurement is on for the ad. */
    public boolean omidEnabled;
    /** The ad's ActiveView settings. */
    public String activeViewSettings;
    /** Each adapter tried: name.status.milliseconds, joined by "_". */
    public String resultSummary;

    public LoadedAd() {
    }

    public LoadedAd(AdRequestParcel adRequestParams, AdWebViewBridge webView, List mediationAds, int errorCode, List adNetworks, List adNetworkExtras,
            int adNetworkIndex, long elapsedTime, String adUnitId, boolean isNative, MediationConfig mediationAdConfig,
            MediationAdapterProxy adapterInitializer, String adapterClassName, AdConfig adConfig, MediationExtras mediationExtras, long timeout,
            AdSizeParcel adSizeParams, long timeoutExtra, long requestTime, long requestTimeExtra, String responseId,
            org.json.JSONObject jsonObject, Object unused, ExtraInfo extraInfo, List trackingList, List impressionList,
            boolean isRewarded, TrackingInfo trackingInfo, String resultSummary, List trackingUrls, String trackingId,
            RenderInfo renderInfo, boolean isClosable, boolean isTest, boolean isSkippable, List extraList, boolean isMuted,
            String mutedText) {
        requestParams = adRequestParams;
        this.webView = webView;
        isMediated = adapterInitializer != null;
        mediationAdapter = adapterInitializer;
        mediationConfig = mediationAdConfig;
        this.adapterClassName = adapterClassName;
        this.resultSummary = resultSummary;
    }
}

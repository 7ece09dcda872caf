// Stand-in for the Mobile Ads SDK's loaded ad (the SDK, an ad service, is not rebuilt): what a load gives the ad manager.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class ooooO0O0 {
    public zzjj O000000o;
    /** The ad's webview. */
    public gi O00000Oo;
    /** Came through a mediation adapter. */
    public boolean O0000o0;
    public auf O0000o0o;
    public atm O0000oO0;
    /** The adapter's class name. */
    public String O0000o;
    /** The native ad, when the ad server rendered it. */
    public alp O000O0OO;
    /** Open Measurement is on for the ad. */
    public boolean O000OOo0;
    /** The ad's ActiveView settings. */
    public String O0000OoO;
    /** Each adapter tried: name.status.milliseconds, joined by "_". */
    public String resultSummary;

    public ooooO0O0() {
    }

    public ooooO0O0(zzjj adRequestParams, gi webView, List mediationAds, int errorCode, List adNetworks, List adNetworkExtras,
            int adNetworkIndex, long elapsedTime, String adUnitId, boolean isNative, atm mediationAdConfig,
            auf adapterInitializer, String adapterClassName, AdConfig adConfig, MediationExtras mediationExtras, long timeout,
            zzjn adSizeParams, long timeoutExtra, long requestTime, long requestTimeExtra, String responseId,
            org.json.JSONObject jsonObject, Object unused, ExtraInfo extraInfo, List trackingList, List impressionList,
            boolean isRewarded, TrackingInfo trackingInfo, String resultSummary, List trackingUrls, String trackingId,
            RenderInfo renderInfo, boolean isClosable, boolean isTest, boolean isSkippable, List extraList, boolean isMuted,
            String mutedText) {
        O000000o = adRequestParams;
        O00000Oo = webView;
        O0000o0 = adapterInitializer != null;
        O0000o0o = adapterInitializer;
        O0000oO0 = mediationAdConfig;
        O0000o = adapterClassName;
        this.resultSummary = resultSummary;
    }
}

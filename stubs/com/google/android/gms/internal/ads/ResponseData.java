// Stand-in for the Mobile Ads SDK's response side of an ad load (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class ResponseData {
    public List mediationAds;
    public List adNetworks;
    public List adNetworkExtras;
    public int adNetworkIndex;
    public long elapsedTime;
    public boolean isNative;
    public long timeout;
    public long timeoutExtra;
    public long requestTimeExtra;
    public String responseId;
    public ExtraInfo extraInfo;
    public List trackingList;
    public List impressionList;
    public TrackingInfo trackingInfo;
    public List trackingUrls;
    public String trackingId;
    public boolean isClosable;
    public boolean isSkippable;
    public List extraList;
    public boolean isMuted;
    public String mutedText;
    public boolean isRewarded;
    public boolean isSkipped;
    public String requestId;
}

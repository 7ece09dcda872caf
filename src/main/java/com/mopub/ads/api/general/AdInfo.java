package com.mopub.ads.api.general;

/**
 * Result of one ad load: the payload, the ad type and whether the load succeeded.
 */
public class AdInfo {

    public AdInfo(final Object payload,
                  final String adType,
                  boolean success)
    {
        this.payload = payload;
        this.adType = adType;
        this.createdAt = System.currentTimeMillis();
        // Long.MAX_VALUE means the info never expires.
        this.expiresAt = Long.MAX_VALUE;
        this.active = success;
    }

    private Object payload;
    private String adType;
    private long createdAt;
    private long expiresAt;
    private boolean active = false;

    public Object getPayload() {
        return payload;
    }

    public String getAdType() {
        return adType;
    }
}

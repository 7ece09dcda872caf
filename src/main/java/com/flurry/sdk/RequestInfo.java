/*
 * Mutable record of one request's identity, timing, retry state, connection state and payload
 * collections.
 */
package com.flurry.sdk;

import android.location.Location;

import java.util.List;
import java.util.Map;

public final class RequestInfo {
    public String apiKey;
    public String countryCode;
    public String platform;
    public String sdkVersion;
    public String sessionId;
    public Long sessionStartTime;
    public String token;
    public String userAgent;
    /**
     * Timing, retry and response fields use -1 to mean not yet set, while attempts counts from 0.
     */
    public long startTime = -1;
    public long endTime = -1;
    public long duration = -1;
    public int retryCount = -1;
    public int attempts = 0;
    public int lastResponseCode = -1;
    public boolean sendEnabled;
    public byte priority = (byte) -1;
    public byte status;
    public boolean isCached = false;
    public Map headers;
    public Map params;
    public Map metadata;
    public List errors;
    public List events;
    public List entries;
    public Location location;
    /**
     * Defaults to the code for an unavailable connection.
     */
    public int connectionState = ConnectionStatus.UNAVAILABLE.code;
    public int errorCode = -1;
}

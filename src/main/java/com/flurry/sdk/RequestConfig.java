/*
 * Mutable request settings: strings, a header list, location, token and config holders, int
 * counters and an enabled flag.
 */
package com.flurry.sdk;

import java.util.List;

public final class RequestConfig {
    public String apiKey;
    public String body;
    public List headers;
    public LocationData location;
    public String method;
    public String session;
    public int retries;
    public TokenHolder tokenHolder;
    public int timeout;
    public ConfigHolder url;
    public boolean enabled;
}

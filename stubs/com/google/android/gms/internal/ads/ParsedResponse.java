// Stand-in for the Mobile Ads SDK's response gmsg, parsed (the SDK, an ad service, is not rebuilt): its code and params.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class ParsedResponse {
    public final int code;
    public final Map params;

    public ParsedResponse(int code, Map params) {
        this.code = code;
        this.params = params;
    }

    /** The "request_id" param. */
    public String getRequestId() {
        return (String) params.get("request_id");
    }
}

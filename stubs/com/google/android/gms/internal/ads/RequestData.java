// Stand-in for the Mobile Ads SDK's request side of an ad load (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class RequestData {
    public AdRequest adRequest;
    public AdSizeParcel adSizeParams;
    public long requestTime;
    public JSONObject jsonObject;
    public RenderInfo renderInfo;
    public boolean isTest;
}

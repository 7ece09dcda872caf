// Stand-in for the Mobile Ads SDK's ad load params (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class LoaderParams {
    public final AdConfig adConfig;
    public final RequestData requestData;
    public final ResponseData responseData;

    public LoaderParams(AdConfig adConfig, RequestData requestData, ResponseData responseData) {
        this.adConfig = adConfig;
        this.requestData = requestData;
        this.responseData = responseData;
    }
}

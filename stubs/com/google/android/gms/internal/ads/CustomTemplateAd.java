// Stand-in for the Mobile Ads SDK's custom template native ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class CustomTemplateAd implements InternalNativeAd {
    private final String templateId;
    private NativeAdEngine engine;

    public CustomTemplateAd(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateId() {
        return templateId;
    }

    @Override
    public void setEngine(NativeAdEngine engine) {
        this.engine = engine;
    }
}

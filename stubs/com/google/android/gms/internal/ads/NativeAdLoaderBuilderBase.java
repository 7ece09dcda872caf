// Stand-in for the Mobile Ads SDK's native ad loader builder interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public abstract class NativeAdLoaderBuilderBase {
    public abstract NativeAdLoaderBase build();

    public abstract void setPublisherAdViewOptions(PublisherAdViewOptions options);

    public abstract void setAdListener(AdEventListener listener);

    public abstract void setCorrelator(Correlator correlator);

    public abstract void setAppInstallAdListener(AppInstallAdListener listener);

    public abstract void setContentAdListener(ContentAdListener listener);

    public abstract void setPublisherAdViewListener(PublisherAdViewListener listener, AdSizeParcel adSize);

    public abstract void setUnifiedNativeAdListener(UnifiedNativeAdListener listener);

    public abstract void setNativeAdOptions(NativeAdOptionsParcel options);

    public abstract void addCustomTemplateAd(String templateId, CustomTemplateAdListener listener, CustomClickListener clickListener);
}

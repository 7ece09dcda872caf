// Stand-in for the Mobile Ads SDK's native ad loader builder interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public abstract class NativeAdLoaderBuilderBase {
    public abstract NativeAdLoaderBase build();

    public abstract void setPublisherAdViewOptions(PublisherAdViewOptions options);

    public abstract void setAdListener(agx listener);

    public abstract void setCorrelator(ahx correlator);

    public abstract void setAppInstallAdListener(ank listener);

    public abstract void setContentAdListener(ann listener);

    public abstract void setPublisherAdViewListener(anx listener, zzjn adSize);

    public abstract void setUnifiedNativeAdListener(aoa listener);

    public abstract void setNativeAdOptions(zzpl options);

    public abstract void addCustomTemplateAd(String templateId, anu listener, anr clickListener);
}

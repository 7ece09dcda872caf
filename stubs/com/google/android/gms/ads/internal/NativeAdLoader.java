// Stand-in for the Mobile Ads SDK's native ad loader (the SDK, an ad service, is not rebuilt): each load makes a native
// ad manager whose state holds the listeners and options the loader was built with.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.support.v4.util.SimpleArrayMap;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.NativeAdLoaderBase;
import com.google.android.gms.internal.ads.Correlator;
import com.google.android.gms.internal.ads.AppInstallAdListener;
import com.google.android.gms.internal.ads.ContentAdListener;
import com.google.android.gms.internal.ads.PublisherAdViewListener;
import com.google.android.gms.internal.ads.UnifiedNativeAdListener;
import com.google.android.gms.internal.ads.MediationAdapterSource;
import com.google.android.gms.internal.ads.VersionInfoParcel;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdSizeParcel;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import java.util.ArrayList;
import java.util.List;

final class NativeAdLoader implements NativeAdLoaderBase {
    private final Context context;
    private final String adUnitId;
    private final MediationAdapterSource adapterSource;
    private final VersionInfoParcel versionInfo;
    private final AdEventListener adListener;
    private final AppInstallAdListener appInstallListener;
    private final UnifiedNativeAdListener unifiedListener;
    private final ContentAdListener contentListener;
    private final SimpleArrayMap templateListeners;
    private final SimpleArrayMap templateClickListeners;
    private final NativeAdOptionsParcel options;
    private final Correlator correlator;
    private final AdLoaderCallbacks callbacks;
    private final PublisherAdViewListener adViewListener;
    private final AdSizeParcel adSize;

    NativeAdLoader(Context context, String adUnitId, MediationAdapterSource adapterSource, VersionInfoParcel versionInfo, AdEventListener adListener, AppInstallAdListener appInstallListener,
            UnifiedNativeAdListener unifiedListener, ContentAdListener contentListener, SimpleArrayMap templateListeners, SimpleArrayMap templateClickListeners,
            NativeAdOptionsParcel options, Correlator correlator, AdLoaderCallbacks callbacks, PublisherAdViewListener adViewListener, AdSizeParcel adSize, PublisherAdViewOptions viewOptions) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterSource = adapterSource;
        this.versionInfo = versionInfo;
        this.adListener = adListener;
        this.appInstallListener = appInstallListener;
        this.unifiedListener = unifiedListener;
        this.contentListener = contentListener;
        this.templateListeners = templateListeners;
        this.templateClickListeners = templateClickListeners;
        this.options = options;
        this.correlator = correlator;
        this.callbacks = callbacks;
        this.adViewListener = adViewListener;
        this.adSize = adSize;
    }

    @Override
    public void loadAds(AdRequestParcel request, int maxAds) {
        AdSizeParcel size = adSize;
        if (size == null) {
            size = new AdSizeParcel(0, 0);
            size.isNative = true;
        }
        O00O000o manager = new O00O000o(context, callbacks, size, adUnitId, adapterSource, versionInfo);
        O00OoO0o state = manager.state;
        state.adListener = adListener;
        state.appInstallAdListener = appInstallListener;
        state.unifiedNativeAdListener = unifiedListener;
        state.contentAdListener = contentListener;
        state.templateAdListeners = templateListeners;
        state.templateClickListeners = templateClickListeners;
        state.nativeAdOptions = options;
        state.correlator = correlator;
        state.publisherAdViewListener = adViewListener;
        List<String> templates = new ArrayList<>();
        for (int i = 0; i < templateListeners.size(); i++) {
            templates.add((String) templateListeners.keyAt(i));
        }
        state.nativeTemplates = templates;
        manager.setMaxNumberOfAds(maxAds);
        manager.loadAd(request, null);
    }
}

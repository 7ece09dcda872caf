/*
 * Fixes the context, ad unit id, adapter source, version info and loader callbacks at construction
 * and gathers the remaining options through setters. Every setter overwrites its field, so the
 * last value set wins and passing null clears it. Custom template ads accumulate in two maps keyed
 * by template id, and build() hands all current values, maps included, to a NativeAdLoader.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.SdkClass;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.NativeAdLoaderBase;
import com.google.android.gms.internal.ads.NativeAdLoaderBuilderBase;
import com.google.android.gms.internal.ads.Correlator;
import com.google.android.gms.internal.ads.AppInstallAdListener;
import com.google.android.gms.internal.ads.ContentAdListener;
import com.google.android.gms.internal.ads.CustomClickListener;
import com.google.android.gms.internal.ads.CustomTemplateAdListener;
import com.google.android.gms.internal.ads.PublisherAdViewListener;
import com.google.android.gms.internal.ads.UnifiedNativeAdListener;
import com.google.android.gms.internal.ads.MediationAdapterSource;
import com.google.android.gms.internal.ads.VersionInfoParcel;
import com.google.android.gms.internal.ads.AdSizeParcel;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

/**
 * Collects listeners and options through setters; build() makes a NativeAdLoader from whatever has
 * been set so far, passing null for anything never set.
 */
@SdkClass
public final class O00oOooO extends NativeAdLoaderBuilderBase {
    private final Context context;
    private final String adUnitId;
    private AdSizeParcel adSize;
    private final MediationAdapterSource adapterSource;
    private NativeAdOptionsParcel nativeAdOptions;
    private final VersionInfoParcel versionInfo;
    private AdEventListener adListener;
    private Correlator correlator;
    private AppInstallAdListener appInstallAdListener;
    private UnifiedNativeAdListener unifiedNativeAdListener;
    private PublisherAdViewListener publisherAdViewListener;
    private ContentAdListener contentAdListener;
    /**
     * Final, so every loader built by this instance gets the same callbacks object.
     */
    private final AdLoaderCallbacks loaderCallbacks;
    private PublisherAdViewOptions publisherAdViewOptions;
    /**
     * Both maps use the template id as key; the first holds ad listeners, the second click
     * handlers.
     */
    private android.support.v4.util.SimpleArrayMap templateAdListeners;
    private android.support.v4.util.SimpleArrayMap templateClickListeners;

    public O00oOooO(Context context, String adUnitId, MediationAdapterSource adapterSource, VersionInfoParcel versionInfo,
            AdLoaderCallbacks loaderCallbacks) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterSource = adapterSource;
        this.versionInfo = versionInfo;
        // Created empty here so addCustomTemplateAd can put into them without null checks.
        this.templateAdListeners = new android.support.v4.util.SimpleArrayMap();
        this.templateClickListeners = new android.support.v4.util.SimpleArrayMap();
        this.loaderCallbacks = loaderCallbacks;
    }

    @Override
    public final NativeAdLoaderBase build() {
        // Each call builds a new object from the current values. templateAdListeners must
        // come before templateClickListeners; both have the same type, so swapping them
        // still compiles.
        return new NativeAdLoader(this.context, this.adUnitId, this.adapterSource, this.versionInfo, this.adListener, this.appInstallAdListener,
                this.unifiedNativeAdListener, this.contentAdListener, this.templateAdListeners, this.templateClickListeners, this.nativeAdOptions,
                this.correlator, this.loaderCallbacks, this.publisherAdViewListener, this.adSize, this.publisherAdViewOptions);
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions options) {
        this.publisherAdViewOptions = options;
    }

    @Override
    public final void setAdListener(AdEventListener listener) {
        this.adListener = listener;
    }

    @Override
    public final void setCorrelator(Correlator correlator) {
        this.correlator = correlator;
    }

    @Override
    public final void setAppInstallAdListener(AppInstallAdListener listener) {
        this.appInstallAdListener = listener;
    }

    @Override
    public final void setContentAdListener(ContentAdListener listener) {
        this.contentAdListener = listener;
    }

    @Override
    public final void setPublisherAdViewListener(PublisherAdViewListener listener, AdSizeParcel adSize) {
        // The publisher ad view listener and its ad size are always set together.
        this.publisherAdViewListener = listener;
        // Calling again replaces both values, including the size, even if only the listener
        // changed.
        this.adSize = adSize;
    }

    @Override
    public final void setUnifiedNativeAdListener(UnifiedNativeAdListener listener) {
        this.unifiedNativeAdListener = listener;
    }

    @Override
    public final void setNativeAdOptions(NativeAdOptionsParcel options) {
        this.nativeAdOptions = options;
    }

    @Override
    public final void addCustomTemplateAd(String templateId, CustomTemplateAdListener listener, CustomClickListener clickHandler) {
        // TextUtils.isEmpty is true for null as well as "", so either one throws before any map is
        // changed.
        if (TextUtils.isEmpty(templateId)) {
            throw new IllegalArgumentException(
                    "Custom template ID for native custom template ad is empty. Please provide a valid template id.");
        }
        // Both maps use the same key, keeping a template listener paired with its click handler.
        this.templateAdListeners.put(templateId, listener);
        this.templateClickListeners.put(templateId, clickHandler);
    }
}

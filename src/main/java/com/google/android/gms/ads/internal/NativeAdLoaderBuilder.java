package com.google.android.gms.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.O0o00;
import com.google.android.gms.internal.ads.agx;
import com.google.android.gms.internal.ads.NativeAdLoaderBase;
import com.google.android.gms.internal.ads.NativeAdLoaderBuilderBase;
import com.google.android.gms.internal.ads.ahx;
import com.google.android.gms.internal.ads.ank;
import com.google.android.gms.internal.ads.ann;
import com.google.android.gms.internal.ads.anr;
import com.google.android.gms.internal.ads.anu;
import com.google.android.gms.internal.ads.anx;
import com.google.android.gms.internal.ads.aoa;
import com.google.android.gms.internal.ads.auc;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

/**
 * Collects listeners and options through setters; build() makes a NativeAdLoader from whatever has
 * been set so far, passing null for anything never set.
 */
@O0o00
public final class NativeAdLoaderBuilder extends NativeAdLoaderBuilderBase {
    private final Context context;
    private final String adUnitId;
    private zzjn adSize;
    private final auc adapterSource;
    private zzpl nativeAdOptions;
    private final zzang versionInfo;
    private agx adListener;
    private ahx correlator;
    private ank appInstallAdListener;
    private aoa unifiedNativeAdListener;
    private anx publisherAdViewListener;
    private ann contentAdListener;
    private final AdLoaderCallbacks loaderCallbacks;
    private PublisherAdViewOptions publisherAdViewOptions;
    private android.support.v4.util.SimpleArrayMap templateAdListeners;
    private android.support.v4.util.SimpleArrayMap templateClickListeners;

    /**
     * Both template maps start empty; every other optional field stays null until its setter runs.
     */
    public NativeAdLoaderBuilder(Context context, String adUnitId, auc adapterSource, zzang versionInfo,
            AdLoaderCallbacks loaderCallbacks) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterSource = adapterSource;
        this.versionInfo = versionInfo;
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
    public final void setAdListener(agx listener) {
        this.adListener = listener;
    }

    @Override
    public final void setCorrelator(ahx correlator) {
        this.correlator = correlator;
    }

    @Override
    public final void setAppInstallAdListener(ank listener) {
        this.appInstallAdListener = listener;
    }

    @Override
    public final void setContentAdListener(ann listener) {
        this.contentAdListener = listener;
    }

    @Override
    public final void setPublisherAdViewListener(anx listener, zzjn adSize) {
        // The publisher ad view listener and its ad size are always set together.
        this.publisherAdViewListener = listener;
        this.adSize = adSize;
    }

    @Override
    public final void setUnifiedNativeAdListener(aoa listener) {
        this.unifiedNativeAdListener = listener;
    }

    @Override
    public final void setNativeAdOptions(zzpl options) {
        this.nativeAdOptions = options;
    }

    @Override
    public final void addCustomTemplateAd(String templateId, anu listener, anr clickHandler) {
        // TextUtils.isEmpty also rejects null. The check runs before either map changes, so a bad
        // id leaves both maps as they were.
        if (TextUtils.isEmpty(templateId)) {
            throw new IllegalArgumentException(
                    "Custom template ID for native custom template ad is empty. Please provide a valid template id.");
        }
        // Both maps use the same key, keeping a template listener paired with its click handler.
        this.templateAdListeners.put(templateId, listener);
        this.templateClickListeners.put(templateId, clickHandler);
    }
}

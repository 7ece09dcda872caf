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
    private final Context O0000Ooo;
    private final String O0000o0;
    private zzjn O0000OOo;
    private final auc O0000o00;
    private zzpl O0000Oo;
    private final zzang O0000o0O;
    private agx O000000o;
    private ahx O0000OoO;
    private ank O00000Oo;
    private aoa O00000o0;
    private anx O0000O0o;
    private ann O00000o;
    private final AdLoaderCallbacks O0000o0o;
    private PublisherAdViewOptions O0000Oo0;
    private android.support.v4.util.SimpleArrayMap O00000oo;
    private android.support.v4.util.SimpleArrayMap O00000oO;

    /**
     * Both template maps start empty; every other optional field stays null until its setter runs.
     */
    public NativeAdLoaderBuilder(Context context, String adUnitId, auc adapterSource, zzang versionInfo,
            AdLoaderCallbacks loaderCallbacks) {
        this.O0000Ooo = context;
        this.O0000o0 = adUnitId;
        this.O0000o00 = adapterSource;
        this.O0000o0O = versionInfo;
        this.O00000oo = new android.support.v4.util.SimpleArrayMap();
        this.O00000oO = new android.support.v4.util.SimpleArrayMap();
        this.O0000o0o = loaderCallbacks;
    }

    @Override
    public final NativeAdLoaderBase build() {
        // Each call builds a new object from the current values. templateAdListeners must
        // come before templateClickListeners; both have the same type, so swapping them
        // still compiles.
        return new NativeAdLoader(this.O0000Ooo, this.O0000o0, this.O0000o00, this.O0000o0O, this.O000000o, this.O00000Oo,
                this.O00000o0, this.O00000o, this.O00000oo, this.O00000oO, this.O0000Oo,
                this.O0000OoO, this.O0000o0o, this.O0000O0o, this.O0000OOo, this.O0000Oo0);
    }

    @Override
    public final void setPublisherAdViewOptions(PublisherAdViewOptions options) {
        this.O0000Oo0 = options;
    }

    @Override
    public final void setAdListener(agx listener) {
        this.O000000o = listener;
    }

    @Override
    public final void setCorrelator(ahx correlator) {
        this.O0000OoO = correlator;
    }

    @Override
    public final void setAppInstallAdListener(ank listener) {
        this.O00000Oo = listener;
    }

    @Override
    public final void setContentAdListener(ann listener) {
        this.O00000o = listener;
    }

    @Override
    public final void setPublisherAdViewListener(anx listener, zzjn adSize) {
        // The publisher ad view listener and its ad size are always set together.
        this.O0000O0o = listener;
        this.O0000OOo = adSize;
    }

    @Override
    public final void setUnifiedNativeAdListener(aoa listener) {
        this.O00000o0 = listener;
    }

    @Override
    public final void setNativeAdOptions(zzpl options) {
        this.O0000Oo = options;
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
        this.O00000oo.put(templateId, listener);
        this.O00000oO.put(templateId, clickHandler);
    }
}

package com.google.android.gms.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.O0o00;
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
import com.google.android.gms.internal.ads.auc;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

/**
 * Collects listeners and options through setters; build() makes a NativeAdLoader from whatever has
 * been set so far, passing null for anything never set.
 */
@O0o00
public final class O00oOooO extends NativeAdLoaderBuilderBase {
    private final Context O0000Ooo;
    private final String O0000o0;
    private zzjn O0000OOo;
    private final auc O0000o00;
    private zzpl O0000Oo;
    private final zzang O0000o0O;
    private AdEventListener O000000o;
    private Correlator O0000OoO;
    private AppInstallAdListener O00000Oo;
    private UnifiedNativeAdListener O00000o0;
    private PublisherAdViewListener O0000O0o;
    private ContentAdListener O00000o;
    private final AdLoaderCallbacks O0000o0o;
    private PublisherAdViewOptions O0000Oo0;
    private android.support.v4.util.SimpleArrayMap O00000oo;
    private android.support.v4.util.SimpleArrayMap O00000oO;

    /**
     * Both template maps start empty; every other optional field stays null until its setter runs.
     */
    public O00oOooO(Context context, String adUnitId, auc adapterSource, zzang versionInfo,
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
    public final void setAdListener(AdEventListener listener) {
        this.O000000o = listener;
    }

    @Override
    public final void setCorrelator(Correlator correlator) {
        this.O0000OoO = correlator;
    }

    @Override
    public final void setAppInstallAdListener(AppInstallAdListener listener) {
        this.O00000Oo = listener;
    }

    @Override
    public final void setContentAdListener(ContentAdListener listener) {
        this.O00000o = listener;
    }

    @Override
    public final void setPublisherAdViewListener(PublisherAdViewListener listener, zzjn adSize) {
        // The publisher ad view listener and its ad size are always set together.
        this.O0000O0o = listener;
        this.O0000OOo = adSize;
    }

    @Override
    public final void setUnifiedNativeAdListener(UnifiedNativeAdListener listener) {
        this.O00000o0 = listener;
    }

    @Override
    public final void setNativeAdOptions(zzpl options) {
        this.O0000Oo = options;
    }

    @Override
    public final void addCustomTemplateAd(String templateId, CustomTemplateAdListener listener, CustomClickListener clickHandler) {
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

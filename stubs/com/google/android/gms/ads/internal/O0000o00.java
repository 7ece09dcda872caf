// Stand-in for the Mobile Ads SDK's native ad loader (the SDK, an ad service, is not rebuilt): each load makes a native
// ad manager whose state holds the listeners and options the loader was built with.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.support.v4.util.SimpleArrayMap;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.internal.ads.agx;
import com.google.android.gms.internal.ads.aha;
import com.google.android.gms.internal.ads.ahx;
import com.google.android.gms.internal.ads.ank;
import com.google.android.gms.internal.ads.ann;
import com.google.android.gms.internal.ads.anx;
import com.google.android.gms.internal.ads.aoa;
import com.google.android.gms.internal.ads.auc;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzpl;

import java.util.ArrayList;
import java.util.List;

final class O0000o00 implements aha {
    private final Context context;
    private final String adUnitId;
    private final auc adapterSource;
    private final zzang versionInfo;
    private final agx adListener;
    private final ank appInstallListener;
    private final aoa unifiedListener;
    private final ann contentListener;
    private final SimpleArrayMap templateListeners;
    private final SimpleArrayMap templateClickListeners;
    private final zzpl options;
    private final ahx correlator;
    private final AdLoaderCallbacks callbacks;
    private final anx adViewListener;
    private final zzjn adSize;

    O0000o00(Context context, String adUnitId, auc adapterSource, zzang versionInfo, agx adListener, ank appInstallListener,
            aoa unifiedListener, ann contentListener, SimpleArrayMap templateListeners, SimpleArrayMap templateClickListeners,
            zzpl options, ahx correlator, AdLoaderCallbacks callbacks, anx adViewListener, zzjn adSize, PublisherAdViewOptions viewOptions) {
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
    public void O000000o(zzjj request, int maxAds) {
        zzjn size = adSize;
        if (size == null) {
            size = new zzjn(0, 0);
            size.O0000OOo_2 = true;
        }
        NativeAdManager manager = new NativeAdManager(context, callbacks, size, adUnitId, adapterSource, versionInfo);
        AdManagerState state = manager.state;
        state.adListener = adListener;
        state.O0000oO0 = appInstallListener;
        state.O0000oOO = unifiedListener;
        state.O0000oO = contentListener;
        state.O0000oo0 = templateListeners;
        state.O0000oOo = templateClickListeners;
        state.O0000oo = options;
        state.O0000o = correlator;
        state.O00oOooO = adViewListener;
        List<String> templates = new ArrayList<>();
        for (int i = 0; i < templateListeners.size(); i++) {
            templates.add((String) templateListeners.keyAt(i));
        }
        state.O000O0o0 = templates;
        manager.setMaxNumberOfAds(maxAds);
        manager.O000000o(request, null);
    }
}

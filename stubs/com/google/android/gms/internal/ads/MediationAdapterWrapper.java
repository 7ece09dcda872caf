// Stand-in for the Mobile Ads SDK's wrapper of a native mediation adapter (the SDK, an ad service, is not rebuilt): asks
// the adapter for an ad, hears its answer as the adapter's listener, and gives the mapper it sent, wrapped.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.MediationNativeListener;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class MediationAdapterWrapper implements MediationAdapterProxy, MediationNativeListener {
    private final MediationNativeAdapter adapter;
    private final String className;
    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile int status = 4;
    private volatile NativeAdMapper mapper;
    private volatile UnifiedNativeAdMapper unifiedMapper;

    private MediationAdapterWrapper(MediationNativeAdapter adapter, String className) {
        this.adapter = adapter;
        this.className = className;
    }

    /** The adapter of that class; null when there is none. */
    static MediationAdapterWrapper create(String className) {
        try {
            Object adapter = Class.forName(className).getDeclaredConstructor().newInstance();
            return adapter instanceof MediationNativeAdapter ? new MediationAdapterWrapper((MediationNativeAdapter) adapter, className) : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            AdLog.warn("Could not instantiate mediation adapter: " + className, e);
            return null;
        }
    }

    /** Asks for an ad; gives 0 when it came, 3 when the adapter failed, 4 when it did not answer in time. */
    int load(Context context, AdRequestParcel request, long timeout) {
        Bundle networkExtras = request == null || request.mediationExtras == null ? null : request.mediationExtras.getBundle(className);
        // This stub hands the adapter an empty server-parameter bundle and a null
        // NativeMediationAdRequest. The Mobile Ads SDK passes the network's server parameters and
        // a request object, which adapters may read.
        adapter.requestNativeAd(context, this, new Bundle(), null, networkExtras);
        try {
            answered.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return status;
    }

    private void answer(int status) {
        this.status = status;
        answered.countDown();
    }

    @Override
    public void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode) {
        answer(3);
    }

    @Override
    public void onAdLoaded(MediationNativeAdapter adapter, NativeAdMapper mapper) {
        this.mapper = mapper;
        answer(0);
    }

    @Override
    public void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper) {
        unifiedMapper = mapper;
        answer(0);
    }

    @Override
    public void O000000o(MediationNativeAdapter adapter) {
    }

    @Override
    public void O000000o(MediationNativeAdapter adapter, NativeAd ad) {
    }

    @Override
    public void O000000o(MediationNativeAdapter adapter, NativeAd ad, String assetName) {
    }

    @Override
    public void O00000Oo(MediationNativeAdapter adapter) {
    }

    @Override
    public void O00000o(MediationNativeAdapter adapter) {
    }

    @Override
    public void O00000o0(MediationNativeAdapter adapter) {
    }

    @Override
    public void O00000oO(MediationNativeAdapter adapter) {
    }

    @Override
    public void initialize(IObjectWrapper context, AdRequestParcel request, String userId, AdapterInitListener listener, String serverParameters) {
    }

    @Override
    public void destroy() {
        adapter.onDestroy();
    }

    @Override
    public AppInstallAdMapperProxy getAppInstallAdMapper() {
        return mapper instanceof NativeAppInstallAdMapper ? new AppInstallMapperWrapper((NativeAppInstallAdMapper) mapper) : null;
    }

    @Override
    public ContentAdMapperProxy getContentAdMapper() {
        return mapper instanceof com.google.android.gms.ads.mediation.NativeContentAdMapper
                ? new ContentMapperWrapper((com.google.android.gms.ads.mediation.NativeContentAdMapper) mapper) : null;
    }

    @Override
    public CustomTemplateAdProxy getCustomTemplateAd() {
        return null;
    }

    @Override
    public UnifiedNativeAdMapperProxy getUnifiedNativeAdMapper() {
        return unifiedMapper == null ? null : new UnifiedMapperWrapper(unifiedMapper);
    }
}

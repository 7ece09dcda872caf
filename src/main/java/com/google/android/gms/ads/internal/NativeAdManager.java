package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.O0o00;
import com.google.android.gms.internal.ads.abh;
import com.google.android.gms.internal.ads.AdsFlagStore;
import com.google.android.gms.internal.ads.aif;
import com.google.android.gms.internal.ads.aii;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.akk;
import com.google.android.gms.internal.ads.akr;
import com.google.android.gms.internal.ads.alb;
import com.google.android.gms.internal.ads.ald;
import com.google.android.gms.internal.ads.alf;
import com.google.android.gms.internal.ads.ali;
import com.google.android.gms.internal.ads.alk;
import com.google.android.gms.internal.ads.all;
import com.google.android.gms.internal.ads.alm;
import com.google.android.gms.internal.ads.alo;
import com.google.android.gms.internal.ads.alp;
import com.google.android.gms.internal.ads.alr;
import com.google.android.gms.internal.ads.ang;
import com.google.android.gms.internal.ads.anr;
import com.google.android.gms.internal.ads.atm;
import com.google.android.gms.internal.ads.auc;
import com.google.android.gms.internal.ads.auf;
import com.google.android.gms.internal.ads.auo;
import com.google.android.gms.internal.ads.aus;
import com.google.android.gms.internal.ads.auv;
import com.google.android.gms.internal.ads.AdLogBase;
import com.google.android.gms.internal.ads.ListenableFuture;
import com.google.android.gms.internal.ads.SettableFuture;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.oOOO000o;
import com.google.android.gms.internal.ads.ooooO0O0;
import com.google.android.gms.internal.ads.AdWorkers;
import com.google.android.gms.internal.ads.AdUtils;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjj;
import com.google.android.gms.internal.ads.zzjn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
@O0o00
public final class NativeAdManager extends BaseAdManager implements alo {
    private final Object lock = new Object();
    @GuardedBy("mLock")
    private com.google.android.gms.internal.ads.O0O0o00 webViewHelper;
    private SettableFuture O0000o00 = new SettableFuture();
    private boolean useFutureQueue;
    private boolean activeViewPending;

    private gi O0000o0;
    private gi O0000o0O;

    private int maxNumberOfAds = 1;
    /**
     * A random id fixed for the lifetime of this manager. It is returned by getUuid and handed to every
     * helper initWebViewHelper creates.
     */
    private final String uuid = UUID.randomUUID().toString();

    public NativeAdManager(Context context, AdLoaderCallbacks adLoaderCallbacks, zzjn adSize, String adUnitId,
                           auc adapterSource, zzang versionInfo) {
        this(context, adLoaderCallbacks, adSize, adUnitId, adapterSource, versionInfo, false);
    }

    public NativeAdManager(Context context, AdLoaderCallbacks adLoaderCallbacks, zzjn adSize, String adUnitId,
                           auc adapterSource, zzang versionInfo, boolean useFutureQueue) {
        super(context, adSize, adUnitId, adapterSource, versionInfo, adLoaderCallbacks);
        this.useFutureQueue = useFutureQueue;
    }

    private final void O000o00() {
        com.google.android.gms.internal.ads.O0O0o00 helper = getWebViewHelper();
        if (helper != null) {
            helper.O000000o();
        }
    }

    @Override
    protected final void O000000o(int errorCode) {
        O000000o(errorCode, false);
    }

    @Override
    protected final void O000000o(int errorCode, boolean flag) {
        // The helper hook runs before the error reaches super.
        O000o00();
        super.O000000o(errorCode, flag);
    }

    protected final void O000000o(com.google.android.gms.dynamic.IObjectWrapper wrapper) {
        // A null wrapper skips the alm call, but the current ad is still passed on to super.
        Object unwrapped = wrapper != null ? com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper) : null;
        if (unwrapped instanceof alm) {
            ((alm) unwrapped).O00000o();
        }
        super.O00000Oo(state.currentAd, false);
    }

    @Override
    public final void O000000o(com.google.android.gms.internal.ads.O000o000 purchaseListener) {
        // Callers must not route this operation to this manager; it always throws.
        throw new IllegalStateException("In App Purchase is NOT supported by NativeAdManager.");
    }

    @Override
    public final void O000000o(akr renderingListener) {
        throw new IllegalStateException("CustomRendering is NOT supported by NativeAdManager.");
    }

    @Override
    public final void O000000o(alk event) {
        // Events are dropped while no O0000o0 view is set.
        if (this.O0000o0 != null) {
            this.O0000o0.O000000o(event);
        }
    }

    @Override
    public final void O000000o(alm clickHandler) {
        // Acts only when the current ad carries O0000OoO.
        if (state.currentAd.O0000OoO != null) {
            AdServices.getGlobalState().O0000O0o().O000000o(state.adSize, state.currentAd, new abh(clickHandler), null);
        }
    }

    public final void O000000o(gi adView) {
        this.O0000o0 = adView;
    }

    @Override
    public final void O000000o(oOOO000o response, akk tracker) {
        // The response overrides O0000Oo0 only when it supplies a non-null value.
        if (response.O00000o != null) {
            state.adSize = response.O00000o;
        }
        // Any value other than -2 is handed to the main-thread handler with the whole response,
        // and nothing below runs.
        if (response.O00000oO != -2) {
            AdUtils.MAIN_HANDLER.post(new NativeResponseFailure(this, response));
            return;
        }
        int adCount = response.O000000o.O000OoOO;
        // A single ad takes the renderer path. The other counts go through JSON parsing and
        // parallel tasks.
        if (adCount == 1) {
            state.O000O0oo = 0;
            AdServices.getRenderers();
            state.O0000OOo = com.google.android.gms.internal.ads.O00OOOo.O000000o(state.context, this, response, state.O00000o, null, this.clickDetector, this, tracker);
            String rendererName = String.valueOf(state.O0000OOo.getClass().getName());
            AdLog.info(rendererName.length() != 0 ? "AdRenderer: ".concat(rendererName) : new String("AdRenderer: "));
            return;
        }
        // Collect the ads of every slot into one array.
        JSONArray ads = new JSONArray();
        // Each slot must hold an "ads" array. One malformed slot fails the whole response with
        // error code 0 before any task is created.
        try {
            JSONArray slots = new JSONObject(response.O00000Oo.O00000Oo).getJSONArray("slots");
            for (int slot = 0; slot < slots.length(); slot++) {
                JSONArray slotAds = slots.getJSONObject(slot).getJSONArray("ads");
                for (int ad = 0; ad < slotAds.length(); ad++) {
                    ads.put(slotAds.get(ad));
                }
            }
        } catch (JSONException e) {
            AdLog.error("Malformed native ad response", e);
            O000000o(0);
            return;
        }
        // Runs the helper hook before the per-ad tasks start, the same way the error path in
        // O000000o(int, boolean) does.
        O000o00();
        List tasks = new ArrayList();
        // One task is started per requested ad count, not per parsed ad. Each task gets the full
        // merged array and the count, so the array may hold fewer or more entries than adCount.
        for (int index = 0; index < adCount; index++) {
            tasks.add(AdWorkers.submit(new NativeAdParseTask(this, index, ads, adCount, response)));
        }
        // A task that fails, is cancelled or times out is only logged; its index is skipped and
        // the loop goes on with the rest. Each ad that does load is posted to the main thread with
        // its index and the whole task list.
        for (int index = 0; index < tasks.size(); index++) {
            try {
                ListenableFuture task = (ListenableFuture) tasks.get(index);
                AdsFlag timeoutFlag = AdsFlags.NATIVE_AD_TASK_TIMEOUT;
                // The wait for each task uses the millisecond timeout read from the AdsFlags.NATIVE_AD_TASK_TIMEOUT
                // flag. Tasks are awaited one after another, so the total wait can reach adCount
                // times that value; for example, 3 ads with a 2000 ms flag can block for up to
                // 6000 ms.
                alp ad = (alp) task.get(((Long) AdsFlagStore.getInstance().get(timeoutFlag)).longValue(), TimeUnit.MILLISECONDS);
                AdUtils.MAIN_HANDLER.post(new NativeAdDelivery(this, ad, index, tasks));
            } catch (InterruptedException e) {
                AdLogBase.error("", e);
                // Restores the interrupt status that Future.get cleared when it threw, so callers
                // further up can still see it.
                Thread.currentThread().interrupt();
            } catch (CancellationException | ExecutionException | TimeoutException e) {
                AdLogBase.error("", e);
            }
        }
    }

    @Override
    protected final boolean O000000o(ooooO0O0 oldAd, ooooO0O0 newAd) {
        // Clears the template list through the main-thread setter, so this method must run on the
        // main UI thread. The clearing happens even when the check below throws.
        setNativeTemplates((List) null);
        if (state.O00000o()) {
            // Mapper priority matters. The unified mapper is tried first, then the first legacy
            // mapper, then the second legacy mapper, and template ads come last. For each legacy
            // mapper, a O0000oOO listener wins over that mapper's specific listener.
            if (newAd.O0000o0) {
                O000o00();
                try {
                    auv unifiedMapper = newAd.O0000o0o != null ? newAd.O0000o0o.O0000o0o() : null;
                    auo firstLegacyMapper;
                    if (newAd.O0000o0o != null) {
                        firstLegacyMapper = newAd.O0000o0o.O0000OOo();
                    } else {
                        firstLegacyMapper = null;
                    }
                    aus secondLegacyMapper = newAd.O0000o0o != null ? newAd.O0000o0o.O0000Oo0() : null;
                    ang templateAd = newAd.O0000o0o != null ? newAd.O0000o0o.O0000o0() : null;
                    String adInfo = getDebugInfo(newAd);
                    if (unifiedMapper != null && state.unifiedNativeAdListener != null) {
                        ali nativeAd = new ali(unifiedMapper.O000000o(), unifiedMapper.O00000Oo(), unifiedMapper.O00000o0(), unifiedMapper.O00000o() != null ? unifiedMapper.O00000o() : null, unifiedMapper.O00000oO(), unifiedMapper.O00000oo(), unifiedMapper.O0000O0o(), unifiedMapper.O0000OOo(), unifiedMapper.O0000Oo0(), null, unifiedMapper.O0000Oo(), unifiedMapper.O0000o00() != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(unifiedMapper.O0000o00()) : null, unifiedMapper.O0000o0(), adInfo, unifiedMapper.O0000o0O());
                        nativeAd.O000000o(new all(state.context, this, state.O00000o, unifiedMapper, nativeAd));
                        O000000o(nativeAd);
                    } else if (firstLegacyMapper != null && state.unifiedNativeAdListener != null) {
                        ali nativeAd = new ali(firstLegacyMapper.O000000o(), firstLegacyMapper.O00000Oo(), firstLegacyMapper.O00000o0(), firstLegacyMapper.O00000o() != null ? firstLegacyMapper.O00000o() : null, firstLegacyMapper.O00000oO(), null, firstLegacyMapper.O00000oo(), firstLegacyMapper.O0000O0o(), firstLegacyMapper.O0000OOo(), null, firstLegacyMapper.O0000o00(), firstLegacyMapper.O0000o0o() != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(firstLegacyMapper.O0000o0o()) : null, firstLegacyMapper.O0000o(), adInfo, firstLegacyMapper.O0000Ooo());
                        nativeAd.O000000o(new all(state.context, this, state.O00000o, firstLegacyMapper, nativeAd));
                        O000000o(nativeAd);
                    } else if (firstLegacyMapper != null && state.appInstallAdListener != null) {
                        alb legacyAd = new alb(firstLegacyMapper.O000000o(), firstLegacyMapper.O00000Oo(), firstLegacyMapper.O00000o0(), firstLegacyMapper.O00000o() != null ? firstLegacyMapper.O00000o() : null, firstLegacyMapper.O00000oO(), firstLegacyMapper.O00000oo(), firstLegacyMapper.O0000O0o(), firstLegacyMapper.O0000OOo(), null, firstLegacyMapper.O0000Ooo(), firstLegacyMapper.O0000o00(), firstLegacyMapper.O0000o0o() != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(firstLegacyMapper.O0000o0o()) : null, firstLegacyMapper.O0000o(), adInfo);
                        legacyAd.O000000o(new all(state.context, this, state.O00000o, firstLegacyMapper, legacyAd));
                        O000000o(legacyAd);
                    } else if (secondLegacyMapper != null && state.unifiedNativeAdListener != null) {
                        // This mapper supplies no value for these positions, so it passes -1.0 and
                        // nulls where the other mappers pass real values.
                        ali nativeAd = new ali(secondLegacyMapper.O000000o(), secondLegacyMapper.O00000Oo(), secondLegacyMapper.O00000o0(), secondLegacyMapper.O00000o() != null ? secondLegacyMapper.O00000o() : null, secondLegacyMapper.O00000oO(), secondLegacyMapper.O00000oo(), -1.0, null, null, null, secondLegacyMapper.O0000Ooo(), secondLegacyMapper.O0000o0() != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(secondLegacyMapper.O0000o0()) : null, secondLegacyMapper.O0000o0O(), adInfo, secondLegacyMapper.O0000Oo());
                        nativeAd.O000000o(new all(state.context, this, state.O00000o, secondLegacyMapper, nativeAd));
                        O000000o(nativeAd);
                    } else if (secondLegacyMapper != null && state.contentAdListener != null) {
                        ald legacyAd = new ald(secondLegacyMapper.O000000o(), secondLegacyMapper.O00000Oo(), secondLegacyMapper.O00000o0(), secondLegacyMapper.O00000o() != null ? secondLegacyMapper.O00000o() : null, secondLegacyMapper.O00000oO(), secondLegacyMapper.O00000oo(), null, secondLegacyMapper.O0000Oo(), secondLegacyMapper.O0000Ooo(), secondLegacyMapper.O0000o0() != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(secondLegacyMapper.O0000o0()) : null, secondLegacyMapper.O0000o0O(), adInfo);
                        legacyAd.O000000o(new all(state.context, this, state.O00000o, secondLegacyMapper, legacyAd));
                        O000000o(legacyAd);
                    } else if (templateAd == null || state.templateAdListeners == null || state.templateAdListeners.get(templateAd.O0000Ooo()) == null) {
                        AdLog.error("No matching mapper/listener for retrieved native ad template.");
                        O000000o(0);
                        return false;
                    } else {
                        AdUtils.MAIN_HANDLER.post(new MediatedTemplateAdDelivery(this, templateAd));
                    }
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                }
            } else {
                alp loadedAd = newAd.O000O0OO;
                // When constructed with useFutureQueue, the loaded ad completes the future
                // returned by O000OO0o, and no listener is called here.
                if (this.useFutureQueue) {
                    this.O0000o00.set(loadedAd);
                } else if (loadedAd instanceof ald) {
                    if (state.unifiedNativeAdListener != null) {
                        O000000o(O00000Oo(newAd.O000O0OO));
                    } else if (state.contentAdListener != null) {
                        O000000o((ald) newAd.O000O0OO);
                    } else {
                        AdLog.error("No matching listener for retrieved native ad template.");
                        O000000o(0);
                        return false;
                    }
                } else if (loadedAd instanceof alb) {
                    if (state.unifiedNativeAdListener != null) {
                        O000000o(O00000Oo(newAd.O000O0OO));
                    } else if (state.appInstallAdListener != null) {
                        O000000o((alb) newAd.O000O0OO);
                    } else {
                        AdLog.error("No matching listener for retrieved native ad template.");
                        O000000o(0);
                        return false;
                    }
                } else if (!(loadedAd instanceof alf) || state.templateAdListeners == null || state.templateAdListeners.get(((alf) loadedAd).O0000Ooo()) == null) {
                    AdLog.error("No matching listener for retrieved native ad template.");
                    O000000o(0);
                    return false;
                } else {
                    AdUtils.MAIN_HANDLER.post(new TemplateAdDelivery(this, ((alf) loadedAd).O0000Ooo(), newAd));
                }
            }
            return super.O000000o(oldAd, newAd);
        }
        throw new IllegalStateException("Native ad DOES NOT have custom rendering mode.");
    }

    @Override
    public final boolean O000000o(zzjj request, akk tracker) {
        try {
            // The webview helper must be created before the request goes out. Any exception aborts
            // the load and returns false, and it is logged only when AdLogBase.isLoggable(4) allows it.
            initWebViewHelper();
        } catch (Exception e) {
            if (AdLogBase.isLoggable(4)) {
                Log.i("Ads", "Error initializing webview.", e);
            }
            return false;
        }
        // Passes the max ad count, which is 1 unless setMaxNumberOfAds changed it.
        return super.O000000o(request, tracker, this.maxNumberOfAds);
    }

    @Override
    protected final boolean O000000o(zzjj request, ooooO0O0 ad, boolean flag) {
        return refreshScheduler.isRefreshPending();
    }

    @Override
    public final anr getOnCustomClickListener(String templateId) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread("getOnCustomClickListener must be called on the main UI thread.");
        return state.templateClickListeners == null ? null : (anr) state.templateClickListeners.get(templateId);
    }

    public final void setMaxNumberOfAds(int maxAds) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread("setMaxNumberOfAds must be called on the main UI thread.");
        // No range check is done here; the value goes to the request as given.
        this.maxNumberOfAds = maxAds;
    }

    @Override
    public final void O00000Oo(View view) {
        if (this.omidSession != null) {
            AdServices.getOmidManager().O000000o(this.omidSession, view);
        }
    }

    public final void O00000Oo(gi adView) {
        this.O0000o0O = adView;
    }

    @Override
    protected final void O00000o(boolean flag) {
        super.O00000o(flag);
        // Retries an ActiveView request that enableActiveView deferred because the ad state was not ready.
        // The retry happens only while the AdsFlags.ACTIVE_VIEW_RETRY flag is on.
        if (this.activeViewPending) {
            AdsFlag activeViewFlag = AdsFlags.ACTIVE_VIEW_RETRY;
            if (((Boolean) AdsFlagStore.getInstance().get(activeViewFlag)).booleanValue()) {
                enableActiveView();
            }
        }
        if (!O000Oooo()) {
            return;
        }
        if (this.O0000o0O != null || this.O0000o0 != null) {
            gi adView;
            String mediaType;
            // O0000o0O wins over O0000o0. Only the O0000o0 view is tagged with the "javascript"
            // media type.
            if (this.O0000o0O != null) {
                adView = this.O0000o0O;
                mediaType = null;
            } else {
                adView = this.O0000o0;
                mediaType = "javascript";
            }
            if (adView.O0000o0() != null && AdServices.getOmidManager().O000000o(state.context)) {
                // Builds the version as "major.minor"; for example, 12 and 4 give "12.4". The
                // capacity of 23 is only an initial size.
                int major = state.versionInfo.O00000Oo;
                int minor = state.versionInfo.O00000o0_3;
                StringBuilder versionBuilder = new StringBuilder(23);
                versionBuilder.append(major);
                versionBuilder.append(".");
                versionBuilder.append(minor);
                String version = versionBuilder.toString();
                this.omidSession = AdServices.getOmidManager().O000000o(version, adView.O0000o0(), "", "javascript", mediaType);
                // The creation call may return null. In that case the null is kept in omidSession,
                // and O000OO and O00000Oo(View) then do nothing.
                if (this.omidSession != null) {
                    AdServices.getOmidManager().O000000o(this.omidSession);
                }
            }
        }
    }

    public final void setNativeTemplates(List templates) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread("setNativeTemplates must be called on the main UI thread.");
        state.nativeTemplates = templates;
    }

    @Override
    public final void pause() {
        throw new IllegalStateException("Native Ad DOES NOT support pause().");
    }

    @Override
    public final void resume() {
        throw new IllegalStateException("Native Ad DOES NOT support resume().");
    }

    @Override
    protected final void O0000ooO() {
        O00000o(false);
    }

    @Override
    public final String getAdUnitId() {
        return state.adUnitId;
    }

    @Override
    public final void showInterstitial() {
        throw new IllegalStateException("Interstitial is NOT supported by NativeAdManager.");
    }

    @Override
    public final void O000OO() {
        if (!O000Oooo()) {
            return;
        }
        // Fires "onSdkImpression" only after O00000o created omidSession for this ad.
        if (this.omidSession == null) {
            return;
        }
        gi adView = null;
        if (this.O0000o0O != null) {
            adView = this.O0000o0O;
        } else if (this.O0000o0 != null) {
            adView = this.O0000o0;
        }
        if (adView != null) {
            adView.O000000o("onSdkImpression", new HashMap());
        }
    }

    public final com.google.android.gms.internal.ads.O0O0o00 getWebViewHelper() {
        com.google.android.gms.internal.ads.O0O0o00 helper;
        // webViewHelper is written by initWebViewHelper under the same lock, so this read sees the latest
        // helper.
        synchronized (this.lock) {
            helper = this.webViewHelper;
        }
        return helper;
    }

    protected final Future O000OO0o() {
        return this.O0000o00;
    }

    public final void enableActiveView() {
        // When the ad state or O0000o0 is missing, the request is remembered in activeViewPending and
        // replayed by O00000o instead of being dropped.
        if (state.currentAd == null || this.O0000o0 == null) {
            this.activeViewPending = true;
            AdLog.error("Request to enable ActiveView before adState is available.");
            return;
        }
        AdServices.getGlobalState().O0000O0o().O000000o(state.adSize, state.currentAd, this.O0000o0.O0000o0O(), this.O0000o0);
        this.activeViewPending = false;
    }

    public final android.support.v4.util.SimpleArrayMap getOnCustomTemplateAdLoadedListeners() {
        com.google.android.gms.common.internal.Preconditions.checkMainThread("getOnCustomTemplateAdLoadedListeners must be called on the main UI thread.");
        return state.templateAdListeners;
    }

    public final void disableActiveView() {
        // Clears any deferred request first, so a pending enable is cancelled even when nothing is
        // ready to disable.
        this.activeViewPending = false;
        if (state.currentAd == null || this.O0000o0 == null) {
            AdLog.error("Request to enable ActiveView before adState is available.");
        } else {
            AdServices.getGlobalState().O0000O0o().O000000o(state.currentAd);
        }
    }

    @Override
    public final void O000OOoO() {
        if (this.O0000o0 != null) {
            this.O0000o0.destroy();
            this.O0000o0 = null;
        }
    }

    @Override
    public final void O000OOoo() {
        super.destroyAd();
        if (this.O0000o0O != null) {
            this.O0000o0O.destroy();
            this.O0000o0O = null;
        }
    }

    @Override
    public final boolean O000Oo0() {
        return O000o000() != null ? O000o000().O0000o0o : false;
    }

    public final void O000Oo00() {
        if (!(this.O0000o0 == null || this.O0000o0.O00000Oo() == null || state.nativeAdOptions == null || state.nativeAdOptions.O00000oo == null)) {
            this.O0000o0.O00000Oo().O000000o(state.nativeAdOptions.O00000oo);
        }
    }

    @Override
    public final boolean O000Oo0O() {
        return O000o000() != null ? O000o000().O0000o : false;
    }

    /**
     * Returns null unless the current ad has O0000o0 set. Because of that, O000Oo0 and O000Oo0O
     * report false for every other ad.
     */
    private final atm O000o000() {
        return (state.currentAd == null || !state.currentAd.O0000o0) ? null : state.currentAd.O0000oO0;
    }

    private final boolean O000Oooo() {
        return state.currentAd != null && state.currentAd.O000OOo0;
    }

    @Override
    public final void O000Oo0o() {
        // When the current ad came through com.google.ads.mediation.admob.AdMobAdapter, O00oOooO
        // is called instead of the super implementation.
        if (state.currentAd == null || !"com.google.ads.mediation.admob.AdMobAdapter".equals(state.currentAd.O0000o)) {
            super.O000Oo0o();
        } else {
            O00oOooO();
        }
    }

    @Override
    public final void O000OoO0() {
        // Same adapter check as above, with O0000ooo called instead.
        if (state.currentAd == null || !"com.google.ads.mediation.admob.AdMobAdapter".equals(state.currentAd.O0000o)) {
            super.O000OoO0();
        } else {
            O0000ooo();
        }
    }

    @Override
    public final void O00O0Oo() {
        // currentAd must be set before this is called, because it is dereferenced without a null
        // check.
        ooooO0O0 currentAd = state.currentAd;
        if (currentAd.O0000o0o == null) {
            super.O00O0Oo();
            return;
        }
        try {
            aif videoController = null;
            auf mapperSource = currentAd.O0000o0o;
            // Only the first non-null mapper is consulted. If the first legacy mapper exists but
            // gives no controller, the other mappers are not tried.
            auo firstLegacyMapper = mapperSource.O0000OOo();
            if (firstLegacyMapper != null) {
                videoController = firstLegacyMapper.O0000o00();
            } else {
                aus secondLegacyMapper = mapperSource.O0000Oo0();
                if (secondLegacyMapper != null) {
                    videoController = secondLegacyMapper.O0000Ooo();
                } else {
                    ang templateAd = mapperSource.O0000o0();
                    if (templateAd != null) {
                        videoController = templateAd.O00000o0();
                    }
                }
            }
            if (videoController == null) {
                return;
            }
            aii lifecycleCallbacks = videoController.O0000OOo();
            if (lifecycleCallbacks != null) {
                lifecycleCallbacks.O00000o();
            }
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    public final String getUuid() {
        return this.uuid;
    }

    final void initWebViewHelper() {
        synchronized (this.lock) {
            AdLog.debug("Initializing webview native ads utills");
            // Each call replaces the helper. The per-instance UUID keeps the id the same across
            // replacements.
            this.webViewHelper = new com.google.android.gms.internal.ads.O0OO0O(state.context, this, this.uuid, state.O00000o, state.versionInfo);
        }
    }

    private final void O000000o(alb legacyAd) {
        AdUtils.MAIN_HANDLER.post(new AppInstallAdDelivery(this, legacyAd));
    }

    private final void O000000o(ald legacyAd) {
        AdUtils.MAIN_HANDLER.post(new ContentAdDelivery(this, legacyAd));
    }

    private final void O000000o(ali nativeAd) {
        AdUtils.MAIN_HANDLER.post(new UnifiedAdDelivery(this, nativeAd));
    }

    static ali access$1500(alp ad) {
        return O00000Oo(ad);
    }

    static void access$1600(NativeAdManager manager, AdManagerState source, AdManagerState target) {
        O000000o(source, target);
    }

    // Fills every listener the target state lacks with the one of the source state.
    private static void O000000o(AdManagerState source, AdManagerState target) {
        if (target.appInstallAdListener == null) {
            target.appInstallAdListener = source.appInstallAdListener;
        }
        if (target.contentAdListener == null) {
            target.contentAdListener = source.contentAdListener;
        }
        if (target.templateClickListeners == null) {
            target.templateClickListeners = source.templateClickListeners;
        }
        if (target.templateAdListeners == null) {
            target.templateAdListeners = source.templateAdListeners;
        }
        if (target.O0000ooO == null) {
            target.O0000ooO = source.O0000ooO;
        }
        if (target.nativeAdOptions == null) {
            target.nativeAdOptions = source.nativeAdOptions;
        }
        if (target.nativeTemplates == null) {
            target.nativeTemplates = source.nativeTemplates;
        }
        if (target.O0000Ooo == null) {
            target.O0000Ooo = source.O0000Ooo;
        }
        if (target.O000O0o == null) {
            target.O000O0o = source.O000O0o;
        }
        if (target.O0000o00 == null) {
            target.O0000o00 = source.O0000o00;
        }
        if (target.adListener == null) {
            target.adListener = source.adListener;
        }
        if (target.adSize == null) {
            target.adSize = source.adSize;
        }
        if (target.currentAd == null) {
            target.currentAd = source.currentAd;
        }
        if (target.O0000OoO == null) {
            target.O0000OoO = source.O0000OoO;
        }
    }

    /**
     * Only ald and alb are converted; any other type yields null. An ald has no value for the
     * seventh position and gets -1.0. An extra alr is attached only if the unwrapped object has
     * that type.
     */
    private static ali O00000Oo(alp ad) {
        Object unwrapped = null;
        ali nativeAd;
        if (ad instanceof ald) {
            ald legacyAd = (ald) ad;
            nativeAd = new ali(legacyAd.O000000o(), legacyAd.O00000Oo(), legacyAd.O00000oO(), legacyAd.O00000oo(), legacyAd.O0000O0o(), legacyAd.O0000OOo(), -1.0, null, null, legacyAd.O0000o00(), legacyAd.O0000Oo0(), legacyAd.O0000o0O(), legacyAd.O00000o0(), legacyAd.O00000o(), legacyAd.O0000o0());
            if (legacyAd.O0000Oo() != null) {
                unwrapped = com.google.android.gms.dynamic.ObjectWrapper.unwrap(legacyAd.O0000Oo());
            }
        } else if (!(ad instanceof alb)) {
            return null;
        } else {
            alb legacyAd = (alb) ad;
            nativeAd = new ali(legacyAd.O000000o(), legacyAd.O00000Oo(), legacyAd.O00000o0(), legacyAd.O00000o(), legacyAd.O00000oO(), null, legacyAd.O00000oo(), legacyAd.O0000O0o(), legacyAd.O0000OOo(), legacyAd.O0000o00(), legacyAd.O0000Oo0(), legacyAd.O0000o0O(), legacyAd.O0000o0o(), legacyAd.O0000o(), legacyAd.O0000o0());
            if (legacyAd.O0000Oo() != null) {
                unwrapped = com.google.android.gms.dynamic.ObjectWrapper.unwrap(legacyAd.O0000Oo());
            }
        }
        if (unwrapped instanceof alr) {
            nativeAd.O000000o((alr) unwrapped);
        }
        return nativeAd;
    }
}

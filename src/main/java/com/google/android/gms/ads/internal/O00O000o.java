/*
 * Manages native ads on top of BaseAdManager. loadAd first builds a web view helper under a lock,
 * then hands the request and the max ad count to the base class. onAdResponse either renders a
 * single ad through NativeAdRenderer or, for several ads, flattens the "slots" JSON into one
 * array, parses each ad on AdWorkers and posts each result to the main handler. showNewAd picks a
 * delivery path by mediation mapper and registered listener, then posts the chosen ad to the main
 * handler or, in future-queue mode, completes loadedAdFuture. The javascriptWebView and
 * primaryWebView bridges are shared by event dispatch, ActiveView watching, OMID session setup in
 * onAdShown and the impression ping in recordImpression.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.SdkClass;
import com.google.android.gms.internal.ads.ActiveViewClickHandler;
import com.google.android.gms.internal.ads.AdsFlagStore;
import com.google.android.gms.internal.ads.VideoControllerProxy;
import com.google.android.gms.internal.ads.VideoLifecycleCallbacks;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.LoadTracker;
import com.google.android.gms.internal.ads.CustomRenderingListener;
import com.google.android.gms.internal.ads.AppInstallAdImpl;
import com.google.android.gms.internal.ads.ContentAdImpl;
import com.google.android.gms.internal.ads.CustomTemplateAd;
import com.google.android.gms.internal.ads.UnifiedNativeAdImpl;
import com.google.android.gms.internal.ads.NativeAdEvent;
import com.google.android.gms.internal.ads.MapperNativeAdEngine;
import com.google.android.gms.internal.ads.NativeClickHandler;
import com.google.android.gms.internal.ads.NativeAdHost;
import com.google.android.gms.internal.ads.InternalNativeAd;
import com.google.android.gms.internal.ads.NativeAdEngine;
import com.google.android.gms.internal.ads.CustomTemplateAdProxy;
import com.google.android.gms.internal.ads.CustomClickListener;
import com.google.android.gms.internal.ads.MediationConfig;
import com.google.android.gms.internal.ads.MediationAdapterSource;
import com.google.android.gms.internal.ads.MediationAdapterProxy;
import com.google.android.gms.internal.ads.AppInstallAdMapperProxy;
import com.google.android.gms.internal.ads.ContentAdMapperProxy;
import com.google.android.gms.internal.ads.UnifiedNativeAdMapperProxy;
import com.google.android.gms.internal.ads.AdLogBase;
import com.google.android.gms.internal.ads.ListenableFuture;
import com.google.android.gms.internal.ads.SettableFuture;
import com.google.android.gms.internal.ads.AdWebViewBridge;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.AdResponse;
import com.google.android.gms.internal.ads.LoadedAd;
import com.google.android.gms.internal.ads.AdWorkers;
import com.google.android.gms.internal.ads.AdUtils;
import com.google.android.gms.internal.ads.VersionInfoParcel;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdSizeParcel;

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

/**
 * Several entry points of the wider ad manager API throw IllegalStateException here: pause,
 * resume, showInterstitial and the in-app purchase and custom rendering listener setters. Callers
 * must not route those calls to this manager.
 */
@ParametersAreNonnullByDefault
@SdkClass
public final class O00O000o extends BaseAdManager implements NativeAdHost {
    /**
     * Guards only webViewHelper, which initWebViewHelper writes and getWebViewHelper reads under
     * it. Every other field is read and written without this lock.
     */
    private final Object lock = new Object();
    @GuardedBy("mLock")
    private com.google.android.gms.internal.ads.NativeWebViewHelper webViewHelper;
    /**
     * Created once per manager and never replaced. Only showNewAd sets it, and only when
     * useFutureQueue is true. Callers reach it through getLoadedAdFuture.
     */
    private SettableFuture loadedAdFuture = new SettableFuture();
    /**
     * Fixed at construction. When true, non-mediated ads in showNewAd skip listener delivery and
     * complete loadedAdFuture instead.
     */
    private boolean useFutureQueue;
    /**
     * Set by enableActiveView when it has to defer. A successful enableActiveView clears it, and
     * so does disableActiveView. onAdShown reads it.
     */
    private boolean activeViewPending;

    /**
     * Bridge used for native ad events, ActiveView, video options and, as a fallback to
     * primaryWebView, OMID. setJavascriptWebView sets it and destroyJavascriptWebView clears it.
     */
    private AdWebViewBridge javascriptWebView;
    /**
     * Preferred over javascriptWebView in onAdShown and recordImpression. destroy destroys it and
     * clears it.
     */
    private AdWebViewBridge primaryWebView;

    /**
     * Passed with every loadAd. In onAdResponse, however, the response request's maxAds field is
     * the one that chooses between the single renderer and slot parsing.
     */
    private int maxNumberOfAds = 1;
    /**
     * A random id fixed for the lifetime of this manager. It is returned by getUuid and handed to every
     * helper initWebViewHelper creates.
     */
    private final String uuid = UUID.randomUUID().toString();

    /**
     * Convenience constructor that leaves useFutureQueue off, so loaded non-mediated ads go to the
     * registered listeners.
     */
    public O00O000o(Context context, AdLoaderCallbacks adLoaderCallbacks, AdSizeParcel adSize, String adUnitId,
                           MediationAdapterSource adapterSource, VersionInfoParcel versionInfo) {
        this(context, adLoaderCallbacks, adSize, adUnitId, adapterSource, versionInfo, false);
    }

    /**
     * Same arguments as above plus useFutureQueue, which switches non-mediated delivery in
     * showNewAd to loadedAdFuture.
     */
    public O00O000o(Context context, AdLoaderCallbacks adLoaderCallbacks, AdSizeParcel adSize, String adUnitId,
                           MediationAdapterSource adapterSource, VersionInfoParcel versionInfo, boolean useFutureQueue) {
        super(context, adSize, adUnitId, adapterSource, versionInfo, adLoaderCallbacks);
        this.useFutureQueue = useFutureQueue;
    }

    /**
     * Reads the helper through the lock-guarded getter and drops its web view. Does nothing before
     * initWebViewHelper has run.
     */
    private final void dropHelperWebView() {
        com.google.android.gms.internal.ads.NativeWebViewHelper helper = getWebViewHelper();
        if (helper != null) {
            helper.dropWebView();
        }
    }

    @Override
    protected final void onAdFailedToLoad(int errorCode) {
        // Routes the one-argument failure through the two-argument overload with flag false, so
        // the helper web view is dropped on every failure path.
        onAdFailedToLoad(errorCode, false);
    }

    @Override
    protected final void onAdFailedToLoad(int errorCode, boolean flag) {
        // The helper web view is dropped before the base class reports the failure.
        dropHelperWebView();
        super.onAdFailedToLoad(errorCode, flag);
    }

    /**
     * The wrapped object gets startHandlingClicks only when it is a NativeClickHandler. The
     * impression for state.currentAd is then recorded with flag false.
     */
    protected final void recordNativeImpression(com.google.android.gms.dynamic.IObjectWrapper wrapper) {
        // A null wrapper skips the NativeClickHandler call, but the current ad is still passed on to super.
        Object unwrapped = wrapper != null ? com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper) : null;
        if (unwrapped instanceof NativeClickHandler) {
            ((NativeClickHandler) unwrapped).startHandlingClicks();
        }
        super.recordImpression(state.currentAd, false);
    }

    /**
     * Native ads never accept these listeners. Callers get an exception rather than a silent
     * no-op.
     */
    @Override
    public final void setInAppPurchaseListener(com.google.android.gms.internal.ads.InAppPurchaseListener purchaseListener) {
        throw new IllegalStateException("In App Purchase is NOT supported by NativeAdManager.");
    }

    @Override
    public final void setCustomRenderingListener(CustomRenderingListener renderingListener) {
        throw new IllegalStateException("CustomRendering is NOT supported by NativeAdManager.");
    }

    @Override
    public final void dispatchEvent(NativeAdEvent event) {
        // Events are dropped while no javascriptWebView view is set.
        if (this.javascriptWebView != null) {
            this.javascriptWebView.dispatchEvent(event);
        }
    }

    @Override
    public final void watchActiveView(NativeClickHandler clickHandler) {
        // Acts only when the current ad carries activeViewSettings.
        if (state.currentAd.activeViewSettings != null) {
            // The click handler is wrapped in an ActiveViewClickHandler and no bridge is passed.
            // enableActiveView, by contrast, passes the javascriptWebView target and bridge.
            AdServices.getGlobalState().getActiveViewManager().startWatching(state.adSize, state.currentAd, new ActiveViewClickHandler(clickHandler), null);
        }
    }

    /**
     * dispatchEvent, enableActiveView and applyVideoOptions do nothing useful until this bridge is
     * set.
     */
    public final void setJavascriptWebView(AdWebViewBridge adView) {
        this.javascriptWebView = adView;
    }

    @Override
    public final void onAdResponse(AdResponse response, LoadTracker tracker) {
        // The response overrides adSize only when it supplies a non-null value.
        if (response.adSize != null) {
            state.adSize = response.adSize;
        }
        // Only errorCode -2 continues. Any other value posts NativeResponseFailure to the main
        // handler, so errorCode 3, for example, skips both the renderer and the slot parsing.
        if (response.errorCode != -2) {
            AdUtils.MAIN_HANDLER.post(new NativeResponseFailure(this, response));
            return;
        }
        // A count of 1 renders directly. Any other count goes through slot parsing, and a count of
        // 0 parses the JSON but starts no tasks.
        int adCount = response.request.maxAds;
        if (adCount == 1) {
            // Sets rendering mode 0 and keeps the renderer task in state.rendererTask so its class
            // name can be logged. The result of AdServices.getRenderers() is not used.
            state.renderingMode = 0;
            AdServices.getRenderers();
            state.rendererTask = com.google.android.gms.internal.ads.NativeAdRenderer.render(state.context, this, response, state.signals, null, this.clickDetector, this, tracker);
            String rendererName = String.valueOf(state.rendererTask.getClass().getName());
            AdLog.info(rendererName.length() != 0 ? "AdRenderer: ".concat(rendererName) : new String("AdRenderer: "));
            return;
        }
        // Collect the ads of every slot into one array.
        JSONArray ads = new JSONArray();
        try {
            // The body must be a JSON object whose "slots" array holds objects, each with an "ads"
            // array. Two slots with 2 and 1 ads give a flat array of 3. A missing key or a
            // non-JSON body throws JSONException.
            JSONArray slots = new JSONObject(response.response.body).getJSONArray("slots");
            for (int slot = 0; slot < slots.length(); slot++) {
                JSONArray slotAds = slots.getJSONObject(slot).getJSONArray("ads");
                for (int ad = 0; ad < slotAds.length(); ad++) {
                    ads.put(slotAds.get(ad));
                }
            }
        } catch (JSONException e) {
            AdLog.error("Malformed native ad response", e);
            // A parse failure reports error code 0 through onAdFailedToLoad, which also drops the
            // helper web view, and then the method returns.
            onAdFailedToLoad(0);
            return;
        }
        // Runs the helper hook before the per-ad tasks start, the same way the error path in
        // onAdFailedToLoad(int, boolean) does.
        dropHelperWebView();
        List tasks = new ArrayList();
        for (int index = 0; index < adCount; index++) {
            // Each task gets its index, the shared flat array, the total count and the response.
            // The futures are kept in index order.
            tasks.add(AdWorkers.submit(new NativeAdParseTask(this, index, ads, adCount, response)));
        }
        for (int index = 0; index < tasks.size(); index++) {
            try {
                ListenableFuture task = (ListenableFuture) tasks.get(index);
                AdsFlag timeoutFlag = AdsFlags.NATIVE_AD_TASK_TIMEOUT;
                // The wait for each task uses the millisecond timeout read from the AdsFlags.NATIVE_AD_TASK_TIMEOUT
                // flag. Tasks are awaited one after another, so the total wait can reach adCount
                // times that value; for example, 3 ads with a 2000 ms flag can block for up to
                // 6000 ms.
                InternalNativeAd ad = (InternalNativeAd) task.get(((Long) AdsFlagStore.getInstance().get(timeoutFlag)).longValue(), TimeUnit.MILLISECONDS);
                // Deliveries are posted in index order, each with the whole task list. A task that
                // fails, is cancelled or times out is only logged, and its index gets no delivery.
                AdUtils.MAIN_HANDLER.post(new NativeAdDelivery(this, ad, index, tasks));
            } catch (InterruptedException e) {
                // Restores the thread's interrupt flag, and the loop goes on to the remaining
                // tasks.
                AdLogBase.error("", e);
                Thread.currentThread().interrupt();
            } catch (CancellationException | ExecutionException | TimeoutException e) {
                AdLogBase.error("", e);
            }
        }
    }

    @Override
    protected final boolean showNewAd(LoadedAd oldAd, LoadedAd newAd) {
        // setNativeTemplates checks for the main thread, so showNewAd must run there. Templates
        // are reset to null for every new ad.
        setNativeTemplates(null);
        // Every delivery path needs custom rendering mode. Without it the method throws
        // IllegalStateException at its end.
        if (state.hasCustomRenderingMode()) {
            // Mapper priority matters. The unified mapper is tried first, then the first legacy
            // mapper, then the second legacy mapper, and template ads come last. For each legacy
            // mapper, a unifiedNativeAdListener wins over that mapper's specific listener.
            if (newAd.isMediated) {
                // Mediated ads drop the helper web view before the mappers are queried.
                dropHelperWebView();
                try {
                    // Each mapper is read from the adapter at most once and may be null. A null
                    // adapter leaves all four null, and only the failing template branch can then
                    // match.
                    UnifiedNativeAdMapperProxy unifiedMapper = newAd.mediationAdapter != null ? newAd.mediationAdapter.getUnifiedNativeAdMapper() : null;
                    AppInstallAdMapperProxy appInstallMapper;
                    if (newAd.mediationAdapter != null) {
                        appInstallMapper = newAd.mediationAdapter.getAppInstallAdMapper();
                    } else {
                        appInstallMapper = null;
                    }
                    ContentAdMapperProxy contentMapper = newAd.mediationAdapter != null ? newAd.mediationAdapter.getContentAdMapper() : null;
                    CustomTemplateAdProxy templateAd = newAd.mediationAdapter != null ? newAd.mediationAdapter.getCustomTemplateAd() : null;
                    // The same debug info string is passed into every mapped ad object built
                    // below.
                    String adInfo = getDebugInfo(newAd);
                    // Only this branch uses a unified mapper. It passes advertiser, store and
                    // price from one mapper and puts the mapper's O0000o0() result where the other
                    // branches pass getMediaView().
                    if (unifiedMapper != null && state.unifiedNativeAdListener != null) {
                        UnifiedNativeAdImpl nativeAd = new UnifiedNativeAdImpl(unifiedMapper.getHeadline(), unifiedMapper.getImages(), unifiedMapper.getBody(), unifiedMapper.getIcon() != null ? unifiedMapper.getIcon() : null, unifiedMapper.getCallToAction(), unifiedMapper.getAdvertiser(), unifiedMapper.getStarRating(), unifiedMapper.getStore(), unifiedMapper.getPrice(), null, unifiedMapper.getVideoController(), unifiedMapper.getAdChoicesContent() != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(unifiedMapper.getAdChoicesContent()) : null, unifiedMapper.O0000o0(), adInfo, unifiedMapper.getExtras());
                        nativeAd.setEngine(new MapperNativeAdEngine(state.context, this, state.signals, unifiedMapper, nativeAd));
                        deliver(nativeAd);
                    } else if (appInstallMapper != null && state.unifiedNativeAdListener != null) {
                        // An app-install mapper shown through the unified listener has no
                        // advertiser, so null fills that position.
                        UnifiedNativeAdImpl nativeAd = new UnifiedNativeAdImpl(appInstallMapper.getHeadline(), appInstallMapper.getImages(), appInstallMapper.getBody(), appInstallMapper.getIcon() != null ? appInstallMapper.getIcon() : null, appInstallMapper.getCallToAction(), null, appInstallMapper.getStarRating(), appInstallMapper.getStore(), appInstallMapper.getPrice(), null, appInstallMapper.getVideoController(), appInstallMapper.getAdChoicesContent() != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(appInstallMapper.getAdChoicesContent()) : null, appInstallMapper.getMediaView(), adInfo, appInstallMapper.getExtras());
                        nativeAd.setEngine(new MapperNativeAdEngine(state.context, this, state.signals, appInstallMapper, nativeAd));
                        deliver(nativeAd);
                    } else if (appInstallMapper != null && state.appInstallAdListener != null) {
                        AppInstallAdImpl legacyAd = new AppInstallAdImpl(appInstallMapper.getHeadline(), appInstallMapper.getImages(), appInstallMapper.getBody(), appInstallMapper.getIcon() != null ? appInstallMapper.getIcon() : null, appInstallMapper.getCallToAction(), appInstallMapper.getStarRating(), appInstallMapper.getStore(), appInstallMapper.getPrice(), null, appInstallMapper.getExtras(), appInstallMapper.getVideoController(), appInstallMapper.getAdChoicesContent() != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(appInstallMapper.getAdChoicesContent()) : null, appInstallMapper.getMediaView(), adInfo);
                        legacyAd.setEngine(new MapperNativeAdEngine(state.context, this, state.signals, appInstallMapper, legacyAd));
                        deliver(legacyAd);
                    } else if (contentMapper != null && state.unifiedNativeAdListener != null) {
                        // Content mappers have no star rating, store or price, so -1.0 and nulls
                        // fill those positions.
                        UnifiedNativeAdImpl nativeAd = new UnifiedNativeAdImpl(contentMapper.getHeadline(), contentMapper.getImages(), contentMapper.getBody(), contentMapper.getIcon() != null ? contentMapper.getIcon() : null, contentMapper.getCallToAction(), contentMapper.getAdvertiser(), -1.0, null, null, null, contentMapper.getVideoController(), contentMapper.getAdChoicesContent() != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(contentMapper.getAdChoicesContent()) : null, contentMapper.getMediaView(), adInfo, contentMapper.getExtras());
                        nativeAd.setEngine(new MapperNativeAdEngine(state.context, this, state.signals, contentMapper, nativeAd));
                        deliver(nativeAd);
                    } else if (contentMapper != null && state.contentAdListener != null) {
                        ContentAdImpl legacyAd = new ContentAdImpl(contentMapper.getHeadline(), contentMapper.getImages(), contentMapper.getBody(), contentMapper.getIcon() != null ? contentMapper.getIcon() : null, contentMapper.getCallToAction(), contentMapper.getAdvertiser(), null, contentMapper.getExtras(), contentMapper.getVideoController(), contentMapper.getAdChoicesContent() != null ? (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(contentMapper.getAdChoicesContent()) : null, contentMapper.getMediaView(), adInfo);
                        legacyAd.setEngine(new MapperNativeAdEngine(state.context, this, state.signals, contentMapper, legacyAd));
                        deliver(legacyAd);
                    } else if (templateAd == null || state.templateAdListeners == null || state.templateAdListeners.get(templateAd.getTemplateId()) == null) {
                        AdLog.error("No matching mapper/listener for retrieved native ad template.");
                        onAdFailedToLoad(0);
                        return false;
                    } else {
                        // Template ads are posted to the main handler directly rather than through
                        // the deliver overloads.
                        AdUtils.MAIN_HANDLER.post(new MediatedTemplateAdDelivery(this, templateAd));
                    }
                } catch (RemoteException e) {
                    // The RemoteException is logged. The method then still falls through to
                    // super.showNewAd.
                    AdLog.warn("#007 Could not call remote method.", e);
                }
            } else {
                InternalNativeAd loadedAd = newAd.nativeAd;
                // When constructed with useFutureQueue, the loaded ad completes the future
                // returned by getLoadedAdFuture, and no listener is called here.
                if (this.useFutureQueue) {
                    this.loadedAdFuture.set(loadedAd);
                } else if (loadedAd instanceof ContentAdImpl) {
                    if (state.unifiedNativeAdListener != null) {
                        deliver(toUnifiedNativeAd(newAd.nativeAd));
                    } else if (state.contentAdListener != null) {
                        deliver((ContentAdImpl) newAd.nativeAd);
                    } else {
                        AdLog.error("No matching listener for retrieved native ad template.");
                        onAdFailedToLoad(0);
                        return false;
                    }
                } else if (loadedAd instanceof AppInstallAdImpl) {
                    if (state.unifiedNativeAdListener != null) {
                        deliver(toUnifiedNativeAd(newAd.nativeAd));
                    } else if (state.appInstallAdListener != null) {
                        deliver((AppInstallAdImpl) newAd.nativeAd);
                    } else {
                        AdLog.error("No matching listener for retrieved native ad template.");
                        onAdFailedToLoad(0);
                        return false;
                    }
                } else if (!(loadedAd instanceof CustomTemplateAd) || state.templateAdListeners == null || state.templateAdListeners.get(((CustomTemplateAd) loadedAd).getTemplateId()) == null) {
                    AdLog.error("No matching listener for retrieved native ad template.");
                    onAdFailedToLoad(0);
                    return false;
                } else {
                    // The template id and the whole LoadedAd go to TemplateAdDelivery on the main
                    // handler.
                    AdUtils.MAIN_HANDLER.post(new TemplateAdDelivery(this, ((CustomTemplateAd) loadedAd).getTemplateId(), newAd));
                }
            }
            // Reached after any delivery or a caught RemoteException. Only the no-listener paths
            // return false early.
            return super.showNewAd(oldAd, newAd);
        }
        throw new IllegalStateException("Native ad DOES NOT have custom rendering mode.");
    }

    @Override
    public final boolean loadAd(AdRequestParcel request, LoadTracker tracker) {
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
        return super.loadAd(request, tracker, this.maxNumberOfAds);
    }

    @Override
    protected final boolean shouldRefresh(AdRequestParcel request, LoadedAd ad, boolean flag) {
        // Ignores all three arguments and returns the refresh scheduler's pending state.
        return refreshScheduler.isRefreshPending();
    }

    @Override
    public final CustomClickListener getOnCustomClickListener(String templateId) {
        // Returns null when no click listeners are registered. Otherwise the lookup by template id
        // can also return null.
        com.google.android.gms.common.internal.Preconditions.checkMainThread("getOnCustomClickListener must be called on the main UI thread.");
        return state.templateClickListeners == null ? null : (CustomClickListener) state.templateClickListeners.get(templateId);
    }

    /**
     * Affects only later loadAd calls. The value is not checked, so 0 or a negative count is
     * passed through as is.
     */
    public final void setMaxNumberOfAds(int maxAds) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread("setMaxNumberOfAds must be called on the main UI thread.");
        this.maxNumberOfAds = maxAds;
    }

    @Override
    public final void registerAdView(View view) {
        // Does nothing until onAdShown has created an OMID session.
        if (this.omidSession != null) {
            AdServices.getOmidManager().registerAdView(this.omidSession, view);
        }
    }

    public final void setPrimaryWebView(AdWebViewBridge adView) {
        this.primaryWebView = adView;
    }

    @Override
    protected final void onAdShown(boolean flag) {
        // The base class runs first, so its handling happens before the ActiveView retry and the
        // OMID setup.
        super.onAdShown(flag);
        // Retries an ActiveView request that enableActiveView deferred because the ad state was not ready.
        // The retry happens only while the AdsFlags.ACTIVE_VIEW_RETRY flag is on.
        if (this.activeViewPending) {
            AdsFlag activeViewFlag = AdsFlags.ACTIVE_VIEW_RETRY;
            if (((Boolean) AdsFlagStore.getInstance().get(activeViewFlag)).booleanValue()) {
                enableActiveView();
            }
        }
        if (!isOmidEnabled()) {
            return;
        }
        if (this.primaryWebView != null || this.javascriptWebView != null) {
            AdWebViewBridge adView;
            String mediaType;
            // primaryWebView wins over javascriptWebView. Only the javascriptWebView view is tagged with the "javascript"
            // media type.
            if (this.primaryWebView != null) {
                adView = this.primaryWebView;
                mediaType = null;
            } else {
                adView = this.javascriptWebView;
                mediaType = "javascript";
            }
            // A session is created only when the chosen bridge has a web view and the OMID manager
            // is initialized for this context. Otherwise omidSession keeps its earlier value.
            if (adView.getWebView() != null && AdServices.getOmidManager().isInitialized(state.context)) {
                // The version string is major, a dot, then minor, so major 12 and minor 4 give
                // "12.4".
                int major = state.versionInfo.major;
                int minor = state.versionInfo.minor;
                StringBuilder versionBuilder = new StringBuilder(23);
                versionBuilder.append(major);
                versionBuilder.append(".");
                versionBuilder.append(minor);
                String version = versionBuilder.toString();
                // The arguments are the version, the web view, an empty string, "javascript" and
                // the media type chosen above.
                this.omidSession = AdServices.getOmidManager().createSession(version, adView.getWebView(), "", "javascript", mediaType);
                // The creation call may return null. In that case the null is kept in omidSession,
                // and recordImpression and registerAdView(View) then do nothing.
                if (this.omidSession != null) {
                    AdServices.getOmidManager().startSession(this.omidSession);
                }
            }
        }
    }

    public final void setNativeTemplates(List templates) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread("setNativeTemplates must be called on the main UI thread.");
        // Stored on the shared state. showNewAd resets it to null for each new ad.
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
    protected final void notifyAdShown() {
        // Reports shown with flag false through the overridden onAdShown, so the ActiveView retry
        // and OMID setup run here too.
        onAdShown(false);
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
    public final void recordImpression() {
        if (!isOmidEnabled()) {
            return;
        }
        // Fires "onSdkImpression" only after onAdShown created omidSession for this ad.
        if (this.omidSession == null) {
            return;
        }
        AdWebViewBridge adView = null;
        // Same preference as onAdShown: primaryWebView first, then javascriptWebView. The ping
        // carries an empty parameter map.
        if (this.primaryWebView != null) {
            adView = this.primaryWebView;
        } else if (this.javascriptWebView != null) {
            adView = this.javascriptWebView;
        }
        if (adView != null) {
            adView.sendGmsg("onSdkImpression", new HashMap());
        }
    }

    public final com.google.android.gms.internal.ads.NativeWebViewHelper getWebViewHelper() {
        com.google.android.gms.internal.ads.NativeWebViewHelper helper;
        // webViewHelper is written by initWebViewHelper under the same lock, so this read sees the latest
        // helper.
        synchronized (this.lock) {
            helper = this.webViewHelper;
        }
        return helper;
    }

    /**
     * Completes only in useFutureQueue mode. Nothing else in this class sets it.
     */
    protected final Future getLoadedAdFuture() {
        return this.loadedAdFuture;
    }

    public final void enableActiveView() {
        // When the ad state or javascriptWebView is missing, the request is remembered in activeViewPending and
        // replayed by onAdShown instead of being dropped.
        if (state.currentAd == null || this.javascriptWebView == null) {
            this.activeViewPending = true;
            AdLog.error("Request to enable ActiveView before adState is available.");
            return;
        }
        // Watches the current ad using the javascriptWebView's target and the bridge itself. It
        // then clears the pending flag so that onAdShown does not retry.
        AdServices.getGlobalState().getActiveViewManager().startWatching(state.adSize, state.currentAd, this.javascriptWebView.getActiveViewTarget(), this.javascriptWebView);
        this.activeViewPending = false;
    }

    public final android.support.v4.util.SimpleArrayMap getOnCustomTemplateAdLoadedListeners() {
        com.google.android.gms.common.internal.Preconditions.checkMainThread("getOnCustomTemplateAdLoadedListeners must be called on the main UI thread.");
        return state.templateAdListeners;
    }

    public final void disableActiveView() {
        // The deferred request is cleared first, so a later onAdShown will not re-enable
        // ActiveView even when no ad is present yet.
        this.activeViewPending = false;
        if (state.currentAd == null || this.javascriptWebView == null) {
            AdLog.error("Request to enable ActiveView before adState is available.");
        } else {
            AdServices.getGlobalState().getActiveViewManager().stopWatching(state.currentAd);
        }
    }

    @Override
    public final void destroyJavascriptWebView() {
        // Destroys and clears only javascriptWebView. primaryWebView is left to destroy.
        if (this.javascriptWebView != null) {
            this.javascriptWebView.destroy();
            this.javascriptWebView = null;
        }
    }

    @Override
    public final void destroy() {
        // Base teardown runs first. javascriptWebView is not touched here and needs
        // destroyJavascriptWebView.
        super.destroyAd();
        if (this.primaryWebView != null) {
            this.primaryWebView.destroy();
            this.primaryWebView = null;
        }
    }

    @Override
    public final boolean adapterRecordsImpressions() {
        return getMediationConfig() != null ? getMediationConfig().recordsImpressions : false;
    }

    public final void applyVideoOptions() {
        // Applies the video options only when the bridge, its video client, the native ad options
        // and their video options are all present. Otherwise nothing happens.
        if (!(this.javascriptWebView == null || this.javascriptWebView.getVideoClient() == null || state.nativeAdOptions == null || state.nativeAdOptions.videoOptions == null)) {
            this.javascriptWebView.getVideoClient().setVideoOptions(state.nativeAdOptions.videoOptions);
        }
    }

    @Override
    public final boolean adapterHandlesClicks() {
        return getMediationConfig() != null ? getMediationConfig().handlesClicks : false;
    }

    /**
     * Returns null unless the current ad has isMediated set. Because of that, adapterRecordsImpressions and adapterHandlesClicks
     * report false for every other ad.
     */
    private final MediationConfig getMediationConfig() {
        return (state.currentAd == null || !state.currentAd.isMediated) ? null : state.currentAd.mediationConfig;
    }

    /**
     * Gates all OMID work in onAdShown and recordImpression. With no current ad, OMID counts as
     * disabled.
     */
    private final boolean isOmidEnabled() {
        return state.currentAd != null && state.currentAd.omidEnabled;
    }

    @Override
    public final void onAdClicked() {
        // When the current ad came through com.google.ads.mediation.admob.AdMobAdapter, reportClick
        // is called instead of the super implementation.
        if (state.currentAd == null || !"com.google.ads.mediation.admob.AdMobAdapter".equals(state.currentAd.adapterClassName)) {
            super.onAdClicked();
        } else {
            reportClick();
        }
    }

    @Override
    public final void onAdImpression() {
        // Same adapter check as above, with reportImpression called instead.
        if (state.currentAd == null || !"com.google.ads.mediation.admob.AdMobAdapter".equals(state.currentAd.adapterClassName)) {
            super.onAdImpression();
        } else {
            reportImpression();
        }
    }

    @Override
    public final void onVideoEnd() {
        // currentAd must be set before this is called, because it is dereferenced without a null
        // check.
        LoadedAd currentAd = state.currentAd;
        // Ads without a mediation adapter use the base implementation.
        if (currentAd.mediationAdapter == null) {
            super.onVideoEnd();
            return;
        }
        try {
            VideoControllerProxy videoController = null;
            MediationAdapterProxy mapperSource = currentAd.mediationAdapter;
            // Mappers are checked in the order app-install, content, template. The unified mapper
            // is not consulted, so an adapter offering only that mapper ends here without any
            // callback.
            AppInstallAdMapperProxy appInstallMapper = mapperSource.getAppInstallAdMapper();
            if (appInstallMapper != null) {
                videoController = appInstallMapper.getVideoController();
            } else {
                ContentAdMapperProxy contentMapper = mapperSource.getContentAdMapper();
                if (contentMapper != null) {
                    videoController = contentMapper.getVideoController();
                } else {
                    CustomTemplateAdProxy templateAd = mapperSource.getCustomTemplateAd();
                    if (templateAd != null) {
                        videoController = templateAd.getVideoController();
                    }
                }
            }
            if (videoController == null) {
                return;
            }
            // When the lifecycle callbacks are absent, the end of the video is not reported.
            VideoLifecycleCallbacks lifecycleCallbacks = videoController.getLifecycleCallbacks();
            if (lifecycleCallbacks != null) {
                lifecycleCallbacks.onVideoEnd();
            }
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Replaces any earlier helper with a new one built from the context, this host, the uuid, the
     * signals and the version info. loadAd calls it before every request.
     */
    final void initWebViewHelper() {
        synchronized (this.lock) {
            AdLog.debug("Initializing webview native ads utills");
            this.webViewHelper = new com.google.android.gms.internal.ads.NativeWebViewHelperImpl(state.context, this, this.uuid, state.signals, state.versionInfo);
        }
    }

    /**
     * All three deliver overloads post to the main handler, so listener calls run later on that
     * thread and never inside showNewAd.
     */
    private final void deliver(AppInstallAdImpl legacyAd) {
        AdUtils.MAIN_HANDLER.post(new AppInstallAdDelivery(this, legacyAd));
    }

    private final void deliver(ContentAdImpl legacyAd) {
        AdUtils.MAIN_HANDLER.post(new ContentAdDelivery(this, legacyAd));
    }

    private final void deliver(UnifiedNativeAdImpl nativeAd) {
        AdUtils.MAIN_HANDLER.post(new UnifiedAdDelivery(this, nativeAd));
    }

    /**
     * Package-level access to toUnifiedNativeAd.
     */
    static UnifiedNativeAdImpl convertToUnified(InternalNativeAd ad) {
        return toUnifiedNativeAd(ad);
    }

    /**
     * The manager argument is not used. The call just forwards to fillMissingListeners.
     */
    static void copyMissingListeners(O00O000o manager, O00OoO0o source, O00OoO0o target) {
        fillMissingListeners(source, target);
    }

    // Fills every listener the target state lacks with the one of the source state.
    private static void fillMissingListeners(O00OoO0o source, O00OoO0o target) {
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
        if (target.searchAdListener == null) {
            target.searchAdListener = source.searchAdListener;
        }
        if (target.nativeAdOptions == null) {
            target.nativeAdOptions = source.nativeAdOptions;
        }
        if (target.nativeTemplates == null) {
            target.nativeTemplates = source.nativeTemplates;
        }
        if (target.impressionTracker == null) {
            target.impressionTracker = source.impressionTracker;
        }
        if (target.rewardListener == null) {
            target.rewardListener = source.rewardListener;
        }
        if (target.adClickListener == null) {
            target.adClickListener = source.adClickListener;
        }
        if (target.adListener == null) {
            target.adListener = source.adListener;
        }
        // A target with its own adListener but a null adSize keeps the listener and takes the
        // source's adSize.
        if (target.adSize == null) {
            target.adSize = source.adSize;
        }
        // currentAd and adResponse are copied only when missing, so a target that already holds an
        // ad keeps it.
        if (target.currentAd == null) {
            target.currentAd = source.currentAd;
        }
        if (target.adResponse == null) {
            target.adResponse = source.adResponse;
        }
    }

    /**
     * Only ContentAdImpl and AppInstallAdImpl are converted; any other type yields null. A ContentAdImpl has no value for the
     * seventh position and gets -1.0. An extra NativeAdEngine is attached only if the unwrapped object has
     * that type.
     */
    private static UnifiedNativeAdImpl toUnifiedNativeAd(InternalNativeAd ad) {
        Object unwrapped = null;
        UnifiedNativeAdImpl nativeAd;
        if (ad instanceof ContentAdImpl) {
            ContentAdImpl legacyAd = (ContentAdImpl) ad;
            // Content ads pass their logo in the icon position and nulls for store and price.
            nativeAd = new UnifiedNativeAdImpl(legacyAd.getHeadline(), legacyAd.getImages(), legacyAd.getBody(), legacyAd.getLogo(), legacyAd.getCallToAction(), legacyAd.getAdvertiser(), -1.0, null, null, legacyAd.getAttribution(), legacyAd.getVideoController(), legacyAd.getAdChoicesContent(), legacyAd.getMediaView(), legacyAd.getAdInfo(), legacyAd.getExtras());
            if (legacyAd.getEngine() != null) {
                unwrapped = com.google.android.gms.dynamic.ObjectWrapper.unwrap(legacyAd.getEngine());
            }
        } else if (!(ad instanceof AppInstallAdImpl)) {
            return null;
        } else {
            AppInstallAdImpl legacyAd = (AppInstallAdImpl) ad;
            // App-install ads have no advertiser, so null takes that position.
            nativeAd = new UnifiedNativeAdImpl(legacyAd.getHeadline(), legacyAd.getImages(), legacyAd.getBody(), legacyAd.getIcon(), legacyAd.getCallToAction(), null, legacyAd.getStarRating(), legacyAd.getStore(), legacyAd.getPrice(), legacyAd.getAttribution(), legacyAd.getVideoController(), legacyAd.getAdChoicesContent(), legacyAd.getMediaView(), legacyAd.getAdInfo(), legacyAd.getExtras());
            if (legacyAd.getEngine() != null) {
                unwrapped = com.google.android.gms.dynamic.ObjectWrapper.unwrap(legacyAd.getEngine());
            }
        }
        // The engine is unwrapped from the legacy ad's wrapper. When it is not a NativeAdEngine,
        // the unified ad is returned without one.
        if (unwrapped instanceof NativeAdEngine) {
            nativeAd.setEngine((NativeAdEngine) unwrapped);
        }
        return nativeAd;
    }
}

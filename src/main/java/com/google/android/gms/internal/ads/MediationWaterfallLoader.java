/*
 * Runs a mediation waterfall for an ad load and builds the resulting LoadedAd. performMediation
 * creates a timed or event-driven loader under the shared lock, may narrow the configs to those
 * listing the AdMob adapter, and stores the loader's result. If the chosen config has a
 * webViewRequired value, it posts PrepareViewRunnable to the main handler and waits up to ten
 * seconds on a latch. createAdResponse reads the stored result and the loader's per-attempt
 * results to fill the response, and destroy cancels the loader under the same lock.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SdkClass
public final class MediationWaterfallLoader extends AdLoader {
    /**
     * Set by performMediation and read by PrepareViewRunnable; it stays null until a load
     * finishes, which is why createAdResponse checks it on each use.
     */
    protected MediationResult mediationResult;
    /**
     * Created under the lock in performMediation and cancelled under the lock in destroy.
     */
    private MediationLoader mediationLoader;
    private final EventListener eventListener;
    private AdConfig adConfig;
    private RequestConfig requestConfig;
    /**
     * Shared with PrepareViewRunnable, which prepares this view on the main thread.
     */
    final AdWebViewBridge webView;
    /**
     * Written by PrepareViewRunnable and read by performMediation, both while holding the lock, so
     * the waiting thread sees the result once the latch is released.
     */
    boolean viewPrepared;

    MediationWaterfallLoader(Context context, LoaderParams params, RequestConfig conf, AdListener listener, EventListener eventListener, AdWebViewBridge webView) {
        super(context, params, listener);
        this.requestConfig = conf;
        this.adConfig = params.adConfig;
        this.eventListener = eventListener;
        this.webView = webView;
    }

    /**
     * Copies request, response and mediation data into a LoadedAd. Without a mediation result, the
     * mediation fields are null and the adapter class name falls back to AdMobAdapter.
     */
    @Override
    protected final LoadedAd createAdResponse(int errorCode) {
        AdRequest adRequest = this.requestData.adRequest;
        AdRequestParcel adRequestParams = adRequest.adRequestParams;
        AdWebViewBridge webView = this.webView;
        List mediationAds = this.responseData.mediationAds;
        List adNetworks = this.responseData.adNetworks;
        List adNetworkExtras = this.responseData.adNetworkExtras;
        int adNetworkIndex = this.responseData.adNetworkIndex;
        long elapsedTime = this.responseData.elapsedTime;
        String adUnitId = adRequest.adUnitId;
        boolean isNative = this.responseData.isNative;
        MediationConfig mediationAdConfig = this.mediationResult != null ? this.mediationResult.mediationAdConfig : null;
        MediationAdapterProxy adapterInitializer = this.mediationResult != null ? this.mediationResult.adapterInitializer : null;
        String adapterClassName = this.mediationResult != null ? this.mediationResult.adapterClassName : AdMobAdapter.class.getName();
        AdConfig adConfig = this.adConfig;
        MediationExtras mediationExtras = this.mediationResult != null ? this.mediationResult.mediationExtras : null;
        long timeout = this.responseData.timeout;
        AdSizeParcel adSizeParams = this.requestData.adSizeParams;
        long timeoutExtra = this.responseData.timeoutExtra;
        long requestTime = this.requestData.requestTime;
        long requestTimeExtra = this.responseData.requestTimeExtra;
        String responseId = this.responseData.responseId;
        JSONObject jsonObject = this.requestData.jsonObject;
        ExtraInfo extraInfo = this.responseData.extraInfo;
        List trackingList = this.responseData.trackingList;
        List impressionList = this.responseData.impressionList;
        // Defaults to false when no ad config is present.
        boolean isRewarded = this.adConfig != null ? this.adConfig.isRewarded : false;
        TrackingInfo trackingInfo = this.responseData.trackingInfo;
        String resultSummary;
        // resultSummary is null when no loader was ever created, and empty when the loader returns
        // no result list.
        if (this.mediationLoader != null) {
            List results = this.mediationLoader.getResults();
            if (results == null) {
                resultSummary = "";
            } else {
                // Each attempt is written as adapter.status.time, joined by underscores
                String summary = "";
                for (MediationResult result : (List<MediationResult>) results) {
                    // Results that are null or have no config or no adapter name add nothing to
                    // the summary.
                    if (result != null && result.mediationAdConfig != null && !TextUtils.isEmpty(result.mediationAdConfig.adapterName)) {
                        String adapterName = result.mediationAdConfig.adapterName;
                        // Maps the mediation status to its reporting code
                        int statusCode;
                        // Status 2 and any unlisted status fall to the default code 6; for
                        // example, -1 becomes 4 and 3 becomes 2.
                        switch (result.status) {
                            case -1:
                                statusCode = 4;
                                break;
                            case 0:
                                statusCode = 0;
                                break;
                            case 1:
                                statusCode = 1;
                                break;
                            case 3:
                                statusCode = 2;
                                break;
                            case 4:
                                statusCode = 3;
                                break;
                            case 5:
                                statusCode = 5;
                                break;
                            default:
                                statusCode = 6;
                                break;
                        }
                        long time = result.time;
                        // For adapter "Foo" with status 0 and time 1200, the entry is
                        // "Foo.0.1200". The builder capacity is only a sizing hint.
                        String entry = new StringBuilder(adapterName.length() + 33).append(adapterName).append(".").append(statusCode).append(".").append(time).toString();
                        summary = new StringBuilder(summary.length() + 1 + entry.length()).append(summary).append(entry).append("_").toString();
                    }
                }
                // Drops the trailing underscore, so "A.0.10_B.1.20_" becomes "A.0.10_B.1.20".
                // Math.max keeps an empty summary at length zero.
                resultSummary = summary.substring(0, Math.max(0, summary.length() - 1));
            }
        } else {
            resultSummary = null;
        }
        List trackingUrls = this.responseData.trackingUrls;
        String trackingId = this.responseData.trackingId;
        RenderInfo renderInfo = this.requestData.renderInfo;
        boolean isClosable = this.responseData.isClosable;
        boolean isTest = this.requestData.isTest;
        boolean isSkippable = this.responseData.isSkippable;
        List extraList = this.responseData.extraList;
        boolean isMuted = this.responseData.isMuted;
        String mutedText = this.responseData.mutedText;
        return new LoadedAd(adRequestParams, webView, mediationAds, errorCode, adNetworks, adNetworkExtras, adNetworkIndex, elapsedTime, adUnitId, isNative, mediationAdConfig, adapterInitializer, adapterClassName, adConfig, mediationExtras, timeout, adSizeParams, timeoutExtra, requestTime, requestTimeExtra, responseId, jsonObject, null, extraInfo, trackingList, impressionList, isRewarded, trackingInfo, resultSummary, trackingUrls, trackingId, renderInfo, isClosable, isTest, isSkippable, extraList, isMuted, mutedText);
    }

    /**
     * Failures surface as AdException: code 3 for no fill, and code 0 for unexpected status,
     * interruption or view preparation failures.
     */
    @Override
    protected final void performMediation(long timeout) throws AdException {
        synchronized (this.lock) {
            // A timeout override other than -1 selects the timed loader. Otherwise the event
            // loader gets the event listener. Both take the MEDIATION_TIMEOUT flag value. Creating
            // the loader under the lock keeps it from interleaving with destroy.
            if (this.adConfig.timeoutOverride != -1) {
                this.mediationLoader = new MediationWaterfallLoaderTimed(this.context, this.requestData.adRequest, this.requestConfig, this.adConfig,
                        this.responseData.isRewarded, this.responseData.isSkipped, this.responseData.requestId, timeout,
                        ((Long) AdsFlagStore.getInstance().get(AdsFlags.MEDIATION_TIMEOUT)).longValue(), 2, this.requestData.isTest);
            } else {
                this.mediationLoader = new MediationWaterfallLoaderEvent(this.context, this.requestData.adRequest, this.requestConfig, this.adConfig,
                        this.responseData.isRewarded, this.responseData.isSkipped, this.responseData.requestId, timeout,
                        ((Long) AdsFlagStore.getInstance().get(AdsFlags.MEDIATION_TIMEOUT)).longValue(), this.eventListener, this.requestData.isTest);
            }
        }
        // Works on a copy, so removing entries below leaves the ad config's own list unchanged.
        List<MediationConfig> configs = new ArrayList(this.adConfig.mediationAdConfigs);
        Bundle mediationExtras = this.requestData.adRequest.adRequestParams.mediationExtras;
        Bundle adMobExtras = mediationExtras != null ? mediationExtras.getBundle("com.google.ads.mediation.admob.AdMobAdapter") : null;
        // The _skipMediation flag is read only from the extras bundle keyed by the AdMob adapter
        // class name.
        boolean skipMediation = adMobExtras != null && adMobExtras.getBoolean("_skipMediation");
        if (skipMediation) {
            ListIterator listIterator = configs.listIterator();
            while (listIterator.hasNext()) {
                // Keeps only configs whose adapters include the AdMob adapter. If none qualify,
                // the loader receives an empty list.
                if (!((MediationConfig) listIterator.next()).adapters.contains("com.google.ads.mediation.admob.AdMobAdapter")) {
                    listIterator.remove();
                }
            }
        }
        // The load runs outside the lock, so destroy can take the lock and cancel the loader while
        // it is in progress.
        this.mediationResult = this.mediationLoader.load(configs);
        int status = this.mediationResult.status;
        // Only status 0 continues; 1 means no network filled, and any other value is reported as
        // unexpected.
        if (status == 1) {
            throw new AdException("No fill from any mediation ad networks.", 3);
        }
        if (status != 0) {
            throw new AdException(new StringBuilder(40).append("Unexpected mediation result: ").append(status).toString(), 0);
        }
        // Any non-null webViewRequired value starts view preparation, whatever that value is.
        if ((this.mediationResult.mediationAdConfig == null ? null : this.mediationResult.mediationAdConfig.webViewRequired) != null) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The latch goes to AdViewPreparer.prepareView through the runnable, and this thread
            // blocks on it below.
            AdUtils.MAIN_HANDLER.post(new PrepareViewRunnable(this, countDownLatch));
            try {
                // The boolean returned on timeout is ignored. After ten seconds the code goes on,
                // and an unset viewPrepared leads to "View could not be prepared".
                countDownLatch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                String error = String.valueOf(e);
                throw new AdException(new StringBuilder(String.valueOf(error).length() + 38).append("Interrupted while waiting for latch : ").append(error).toString(), 0);
            }
            // Reading under the same lock the runnable writes under ensures its result is visible
            // here.
            synchronized (this.lock) {
                if (this.viewPrepared) {
                    // A prepared view whose web view has since been destroyed still fails the
                    // load.
                    if (this.webView.isDestroyed()) {
                        throw new AdException("Assets not loaded, web view is destroyed", 0);
                    }
                } else {
                    throw new AdException("View could not be prepared", 0);
                }
            }
        }
    }

    /**
     * Holding the lock across super.destroy and cancel keeps destroy from interleaving with loader
     * creation or view preparation.
     */
    @Override
    public final void destroy() {
        synchronized (this.lock) {
            super.destroy();
            if (this.mediationLoader != null) {
                this.mediationLoader.cancel();
            }
        }
    }
}

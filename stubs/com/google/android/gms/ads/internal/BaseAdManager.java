// Stand-in for the Mobile Ads SDK's base ad manager (the SDK, an ad service, is not rebuilt): holds the ad's state and
// stands in for the ad server: a load with an ad unit id gets a response of placeholder native ads that name the id,
// one per ad asked for; without one it fails with code 1 (invalid request). Failures go to the state's ad listener.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AdRequestInfoParcel;
import com.google.android.gms.internal.ads.InAppPurchaseListener;
import com.google.android.gms.internal.ads.LoadTracker;
import com.google.android.gms.internal.ads.CustomRenderingListener;
import com.google.android.gms.internal.ads.MediationAdapterSource;
import com.google.android.gms.internal.ads.AdResponse;
import com.google.android.gms.internal.ads.LoadedAd;
import com.google.android.gms.internal.ads.AdUtils;
import com.google.android.gms.internal.ads.ServerAdResponse;
import com.google.android.gms.internal.ads.VersionInfoParcel;
import com.google.android.gms.internal.ads.AdRequestParcel;
import com.google.android.gms.internal.ads.AdSizeParcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public abstract class BaseAdManager {
    protected final O00OoO0o state;
    protected final ClickDetector clickDetector = new ClickDetector();
    protected final RefreshScheduler refreshScheduler = new RefreshScheduler();
    /** The ad's Open Measurement session. */
    protected IObjectWrapper omidSession;

    protected BaseAdManager(Context context, AdSizeParcel adSize, String adUnitId, MediationAdapterSource adapterSource, VersionInfoParcel versionInfo,
            AdLoaderCallbacks callbacks) {
        state = new O00OoO0o(context, adSize, adUnitId, versionInfo);
    }

    protected void onAdFailedToLoad(int errorCode) {
        onAdFailedToLoad(errorCode, false);
    }

    protected void onAdFailedToLoad(int errorCode, boolean fromMediation) {
        if (state.adListener != null) {
            state.adListener.onAdFailedToLoad(errorCode);
        }
    }

    /** Records the ad's impression. */
    protected void recordImpression(LoadedAd ad, boolean fromMediation) {
    }

    public abstract void setInAppPurchaseListener(InAppPurchaseListener purchaseListener);

    public abstract void setCustomRenderingListener(CustomRenderingListener renderingListener);

    public abstract void onAdResponse(AdResponse response, LoadTracker tracker);

    /** The new ad becomes the state's current ad. */
    protected boolean showNewAd(LoadedAd oldAd, LoadedAd newAd) {
        state.currentAd = newAd;
        return true;
    }

    public abstract boolean loadAd(AdRequestParcel request, LoadTracker tracker);

    protected boolean loadAd(AdRequestParcel request, LoadTracker tracker, int maxAds) {
        AdUtils.MAIN_HANDLER.post(() -> {
            String adUnitId = state.adUnitId;
            if (TextUtils.isEmpty(adUnitId)) {
                onAdFailedToLoad(1);
                return;
            }
            try {
                JSONArray ads = new JSONArray();
                for (int i = 1; i <= maxAds; i++) {
                    ads.put(new JSONObject().put("headline", "Ad " + adUnitId + " #" + i).put("body", "Mobile Ads stand-in ad")
                            .put("call_to_action", "Install").put("store", "Google Play").put("price", "Free").put("rating", 4.0));
                }
                String body = new JSONObject().put("slots", new JSONArray().put(new JSONObject().put("ads", ads))).toString();
                onAdResponse(new AdResponse(new AdRequestInfoParcel(maxAds, UUID.randomUUID().toString()), new ServerAdResponse(body),
                        state.adSize, -2), tracker);
            } catch (JSONException e) {
                onAdFailedToLoad(0);
            }
        });
        return true;
    }

    protected abstract boolean shouldRefresh(AdRequestParcel request, LoadedAd ad, boolean refresh);

    /** The ad was shown. */
    protected void onAdShown(boolean fromMediation) {
    }

    /** The ad's debug info: the adapter that gave it. */
    protected String getDebugInfo(LoadedAd ad) {
        return ad.adapterClassName;
    }

    public abstract void pause();

    public abstract void resume();

    protected abstract void notifyAdShown();

    public abstract String getAdUnitId();

    public abstract void showInterstitial();

    public abstract void destroy();

    /** Destroys the ad. */
    protected void destroyAd() {
        state.destroyWebView();
    }

    /** A click on the ad. */
    public void onAdClicked() {
        reportClick();
    }

    protected void reportClick() {
    }

    /** The ad recorded an impression. */
    public void onAdImpression() {
        reportImpression();
    }

    protected void reportImpression() {
    }

    /** The ad's video ended. */
    public void onVideoEnd() {
    }
}

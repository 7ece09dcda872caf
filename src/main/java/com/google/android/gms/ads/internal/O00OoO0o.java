/*
 * Holds the state of one ad slot: its load and render tasks, the current ad and response, its
 * listeners and options, and an AdFrame view when the size is neither fluid nor native. Layout and
 * scroll callbacks both go through reportPosition, which sends the frame's on-screen position in
 * dp to the current ad's web view client. It also records whether the frame has ever moved off the
 * top or bottom edge of the content view, and getPinning turns those flags and the scrolled flag
 * into a label. stopLoading, destroyWebView and destroyMediationAdapter each act on currentAd and
 * do nothing when the parts they need are null.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.graphics.Rect;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.internal.ads.SdkClass;
import com.google.android.gms.internal.ads.AdsFlagStore;
import com.google.android.gms.internal.ads.AdClickListener;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.VideoOptions;
import com.google.android.gms.internal.ads.AppEventListener;
import com.google.android.gms.internal.ads.Correlator;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.CustomRenderingListener;
import com.google.android.gms.internal.ads.AdRendererTask;
import com.google.android.gms.internal.ads.AppInstallAdListener;
import com.google.android.gms.internal.ads.ContentAdListener;
import com.google.android.gms.internal.ads.PublisherAdViewListener;
import com.google.android.gms.internal.ads.UnifiedNativeAdListener;
import com.google.android.gms.internal.ads.Throttle;
import com.google.android.gms.internal.ads.RewardListener;
import com.google.android.gms.internal.ads.ClientUtils;
import com.google.android.gms.internal.ads.AdLoaderTask;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.RewardedVideoListener;
import com.google.android.gms.internal.ads.IapListener;
import com.google.android.gms.internal.ads.AdResponse;
import com.google.android.gms.internal.ads.ImpressionTracker;
import com.google.android.gms.internal.ads.LoadedAd;
import com.google.android.gms.internal.ads.AdSignalsTracker;
import com.google.android.gms.internal.ads.SignalsHolder;
import com.google.android.gms.internal.ads.VersionInfoParcel;
import com.google.android.gms.internal.ads.AdSizeParcel;
import com.google.android.gms.internal.ads.VideoOptionsParcel;
import com.google.android.gms.internal.ads.SearchAdListener;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.annotation.ParametersAreNonnullByDefault;

@SdkClass
@ParametersAreNonnullByDefault
public final class O00OoO0o implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    public AdLoaderTask adLoaderTask;
    public AdRendererTask rendererTask;
    public LoadedAd currentAd;
    public AdResponse adResponse;
    public ImpressionTracker impressionTracker;
    Correlator correlator;
    AdEventListener adListener;
    AdClickListener adClickListener;
    AppEventListener appEventListener;
    VideoOptions videoOptions;
    ContentAdListener contentAdListener;
    AppInstallAdListener appInstallAdListener;
    UnifiedNativeAdListener unifiedNativeAdListener;
    android.support.v4.util.SimpleArrayMap templateClickListeners;
    NativeAdOptionsParcel nativeAdOptions;
    SearchAdListener searchAdListener;
    VideoOptionsParcel videoOptionsParcel;
    CustomRenderingListener customRenderingListener;
    RewardedVideoListener rewardedVideoListener;
    IapListener iapListener;
    List nativeTemplates;
    public String O00oOoOo;
    PublisherAdViewListener publisherAdViewListener;
    List O00oOooo;
    public RewardListener rewardListener = null;
    View O000O0oO = null;
    /**
     * Starts at 0; stopLoading stops the web view only in mode 0, hasCustomRenderingMode is true
     * for 0 and O00000oO is true for 1.
     */
    public int renderingMode = 0;
    boolean O000OO00 = false;
    /**
     * Starts null and is read and replaced only through the O000000o getter and setter pair.
     */
    private HashSet O000OO0o = null;
    /**
     * Both start at -1, so the first measured position is sent unless it is exactly (-1, -1).
     */
    private int lastLeft = -1;
    private int lastTop = -1;
    /**
     * Both start true and are only ever set to false in reportPosition; nothing in this class sets
     * them back to true.
     */
    private boolean pinnedToTop = true;
    private boolean pinnedToBottom = true;
    private boolean scrolled = false;
    /**
     * A fresh random UUID per instance, fixed for its lifetime.
     */
    final String uniqueId;
    AdFrame adFrame;
    public AdSizeParcel adSize;
    public String adUnitId;
    public final Context context;
    public final VersionInfoParcel versionInfo;
    final SignalsHolder signals;
    private Throttle positionThrottle;
    android.support.v4.util.SimpleArrayMap templateAdListeners;

    public O00OoO0o(Context context, AdSizeParcel adSizeParams, String adUnit, VersionInfoParcel versionInfo) {
        this(context, adSizeParams, adUnit, versionInfo, null);
    }

    private O00OoO0o(
            Context context, AdSizeParcel adSizeParams, String adUnit, VersionInfoParcel versionInfo, SignalsHolder viewFetcher) {
        // Overrides are loaded before any flag value is read in this constructor.
        AdsFlags.loadOverrides(context);
        // The major version is appended to the id list only when it is nonzero.
        if (AdServices.getGlobalState().getExperimentIds() != null) {
            List<String> idList = AdsFlags.getExperimentIds();
            if (versionInfo.major != 0) {
                idList.add(Integer.toString(versionInfo.major));
            }
            AdServices.getGlobalState().getExperimentIds().record(idList);
        }
        uniqueId = UUID.randomUUID().toString();
        // With either size flag set, no AdFrame view is created and adFrame stays null, so position
        // reports return early.
        if (adSizeParams.fluid || adSizeParams.isNative) {
            adFrame = null;
        } else {
            // This instance is passed twice; it implements both ViewTreeObserver listener
            // interfaces.
            adFrame = new AdFrame(context, adUnit, versionInfo.versionName, this, this);
            adFrame.setMinimumWidth(adSizeParams.width);
            adFrame.setMinimumHeight(adSizeParams.height);
            // 4 is View.INVISIBLE: the frame keeps its minimum size in layout but is not drawn.
            adFrame.setVisibility(4);
        }
        this.adSize = adSizeParams;
        this.adUnitId = adUnit;
        this.context = context;
        this.versionInfo = versionInfo;
        // trackView later gets its tracker from this holder.
        signals = new SignalsHolder(new AdSignals(this));
        // Limits how often scroll-driven reports get through; layout-driven reports skip the
        // throttle.
        positionThrottle = new Throttle(200L);
        templateAdListeners = new android.support.v4.util.SimpleArrayMap();
    }

    @Override
    public final void onGlobalLayout() {
        reportPosition(false);
    }

    @Override
    public final void onScrollChanged() {
        // The flag is set after the report and never cleared here; it turns "-locked" into
        // "-scrollable" in getPinning().
        reportPosition(true);
        scrolled = true;
    }

    // Reports the ad view's on-screen position and notes whether it stays pinned to the top or bottom of the content view.
    private final void reportPosition(boolean throttleEnabled) {
        // Without a frame, an ad, its web view or that view's client there is nothing to report
        // and the pinning flags stay unchanged.
        if (adFrame == null || currentAd == null || currentAd.webView == null || currentAd.webView.getAdWebViewClient() == null) {
            return;
        }
        // Continues only when the call is unthrottled or positionThrottle.tryPass() returns true.
        if (!(!throttleEnabled || positionThrottle.tryPass())) {
            return;
        }
        int[] leftTop;
        // Only the position update depends on takesPosition; the pinning checks below run either
        // way.
        if (currentAd.webView.getAdWebViewClient().takesPosition()) {
            leftTop = new int[2];
            adFrame.getLocationOnScreen(leftTop);
            AdsFlagStore.getClientUtils();
            int left = ClientUtils.pixelsToDp(context, leftTop[0]);
            AdsFlagStore.getClientUtils();
            int top = ClientUtils.pixelsToDp(context, leftTop[1]);
            // A layout pass that leaves the dp position unchanged sends nothing to the client.
            if (!(left == lastLeft && top == lastTop)) {
                lastLeft = left;
                lastTop = top;
                // The third argument is true for layout-driven calls and false for scroll-driven
                // ones.
                currentAd.webView.getAdWebViewClient().setPosition(lastLeft, lastTop, !throttleEnabled);
            }
        }
        if (adFrame != null) {
            View content = adFrame.getRootView().findViewById(android.R.id.content);
            // Without a content view the pinning check is skipped for this call.
            if (content != null) {
                Rect adRect = new Rect();
                Rect contentRect = new Rect();
                adFrame.getGlobalVisibleRect(adRect);
                content.getGlobalVisibleRect(contentRect);
                // Example: a frame whose visible top is at 120 while the content top is at 0
                // clears pinnedToTop for good.
                if (adRect.top != contentRect.top) {
                    pinnedToTop = false;
                }
                if (adRect.bottom != contentRect.bottom) {
                    pinnedToBottom = false;
                }
            }
        }
    }

    public final HashSet O000000o() {
        return this.O000OO0o;
    }

    final void trackView(View view) {
        // The stored value is cast to Boolean, so this flag must hold a Boolean.
        if (((Boolean) AdsFlagStore.getInstance().get(AdsFlags.VIEW_TRACKING)).booleanValue()) {
            AdSignalsTracker tracker = this.signals.getTracker();
            if (tracker != null) {
                tracker.trackView(view);
            }
        }
    }

    public final void O000000o(HashSet value) {
        O000OO0o = value;
    }

    public final void stopLoading(boolean clearAd) {
        // Loading is stopped only while renderingMode is 0.
        if (!(renderingMode != 0 || currentAd == null || currentAd.webView == null)) {
            currentAd.webView.stopLoading();
        }
        // Both tasks are cancelled whatever the rendering mode.
        if (adLoaderTask != null) {
            adLoaderTask.cancel();
        }
        if (rendererTask != null) {
            rendererTask.cancel();
        }
        if (clearAd) {
            // Without clearAd, currentAd is kept after the other components are stopped.
            currentAd = null;
        }
    }

    public final void destroyWebView() {
        if (currentAd != null && currentAd.webView != null) {
            currentAd.webView.destroy();
        }
    }

    public final boolean hasCustomRenderingMode() {
        return renderingMode == 0;
    }

    public final void destroyMediationAdapter() {
        if (currentAd != null && currentAd.mediationAdapter != null) {
            // A RemoteException is logged and swallowed; other exceptions from destroy propagate.
            try {
                currentAd.mediationAdapter.destroy();
            } catch (RemoteException e) {
                AdLog.error("Could not destroy mediation adapter.");
            }
        }
    }

    public final boolean O00000oO() {
        return renderingMode == 1;
    }

    public final String getPinning() {
        // Example: pinnedToTop true, pinnedToBottom false and scrolled true gives
        // "top-scrollable"; both flags still true gives "".
        if (pinnedToTop && pinnedToBottom) {
            return "";
        }
        if (pinnedToTop) {
            if (scrolled) {
                return "top-scrollable";
            }
            return "top-locked";
        } else if (!pinnedToBottom) {
            return "";
        } else {
            if (scrolled) {
                return "bottom-scrollable";
            }
            return "bottom-locked";
        }
    }
}

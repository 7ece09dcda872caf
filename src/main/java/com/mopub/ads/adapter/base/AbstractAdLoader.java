package com.mopub.ads.adapter.base;

import android.content.Context;

import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.general.AdInfo;

/**
 * One ad type's loader: a subclass starts its network's request in onLoad and reports the result
 * through onLoadSuccess or onLoadFailed, which the listener of the last startLoad hears.
 */
public abstract class AbstractAdLoader {
    public final String TAG = AdConfig.defaultTag;
    protected final String adKey;
    private final Context context;
    private final String adType;
    private AdLoadListener listener;
    private long refreshInterval;
    /**
     * Zero until the first successful load, so canLoad is true before any ad has loaded.
     */
    private long loadedAt;

    public AbstractAdLoader(Context context, String adType, String adKey) {
        this.context = context;
        this.adType = adType;
        this.adKey = adKey;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Left unset, the interval is 0 and canLoad is always true.
     */
    public void setRefreshInterval(long millis) {
        this.refreshInterval = millis;
    }

    public void startLoad(AdLoadListener listener) {
        // Each call replaces the listener. A result from an earlier load that arrives late goes to
        // the newest listener.
        this.listener = listener;
        onLoad();
    }

    /**
     * A new ad may replace the one this loader gave once its refresh interval has passed.
     */
    public boolean canLoad() {
        return System.currentTimeMillis() - loadedAt >= refreshInterval;
    }

    /**
     * Releases what the loader holds; the waterfall calls it when its view is disposed.
     */
    public abstract void destroy();

    /**
     * Starts the network's request; a type with no network of its own fails.
     */
    protected void onLoad() {
        onLoadFailed(new Exception("no ad network for " + adType));
    }

    /**
     * Whether a loaded payload can be shown.
     */
    protected boolean checkAd(Object payload) {
        return true;
    }

    public void onLoadSuccess(Object payload) {
        // A payload rejected by checkAd is reported as a failure and leaves loadedAt unchanged.
        if (!checkAd(payload)) {
            onLoadFailed(new Exception(adType + " ad can not be shown"));
            return;
        }
        // Only a successful, showable load restarts the refresh interval. Failures never delay the
        // next load.
        loadedAt = System.currentTimeMillis();
        // startLoad must have set a listener first. Otherwise this call, and the one in
        // onLoadFailed, fail with NullPointerException.
        listener.onAdLoaded(new AdInfo(payload, adType, true));
    }

    public void onLoadFailed(Exception e) {
        listener.onLoadFailed(e);
    }
}

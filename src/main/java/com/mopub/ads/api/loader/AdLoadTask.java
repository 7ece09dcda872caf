/*
 * Tries a list of platform and slot pairs one at a time until one loads. next() moves an index
 * forward and starts that pair's loader with a new TaskLoadCallback, whose failure path calls
 * next() again. Success stores adInfo and reports onLoaded, while running out of pairs reports
 * onFinish. Either outcome unregisters the task from AdSequenceManager, and setCallback then shows
 * the loaded ad.
 */
package com.mopub.ads.api.loader;

import android.content.Context;

import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.pair.AdPair;
import com.mopub.ads.log.Logger;
import com.mopub.ads.adapter.base.AdLoaderFactory;
import com.mopub.ads.adapter.base.AdShowDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告按顺序加载，需要被AdSequenceManager管理。
 * 当前广告位加载失败时，按顺序加载下一个广告位。
 */
public class AdLoadTask {
    private ArrayList<AdPair> pairs = new ArrayList<>();
    /**
     * Starts at -1 so the first next() selects pair 0; with two pairs, failures step it to 1 and
     * then 2, which ends the task.
     */
    private int index = -1;
    private Context context;
    /**
     * Set by cancel(); makes both outcome handlers return silently, and CallbackWrapper drops
     * clicks while it is set.
     */
    boolean cancelled;
    int taskId;
    com.mopub.ads.api.general.AdInfo adInfo;

    private LoadTaskListener listener;

    private AdLoadTask(Context context, LoadTaskListener listener) {
        this.context = context;
        // The id is the identity hash, which removeTask relies on when it removes by hashCode().
        this.taskId = hashCode();
        this.listener = listener;
    }

    public static AdLoadTask create(Context context, LoadTaskListener listener, List<AdPair> pairs) {
        return new AdLoadTask(context, listener).addPairs(pairs);
    }

    private AdLoadTask addPairs(List<AdPair> platformlist) {
        pairs.addAll(platformlist);
        return this;
    }


    private void onLoadFailed(Exception ex) {
        // A cancelled task was already removed by cancelLoad and its listener cleared, so nothing
        // is reported.
        if (cancelled) {
            return;
        }

        if (AdConfig.debugEnabled) {
            Logger.logDebug(AdSequenceManager.sequenceTag + " loader id->" + taskId, " load error->" + ex.getMessage());
        }

        if (listener != null) {
            listener.onFinish();
        }
        AdSequenceManager.getInstance().removeTask(this);
    }

    final void onLoadSuccess() {
        if (cancelled) {
            return;
        }

        if (AdConfig.debugEnabled) {
            Logger.logDebug(AdSequenceManager.sequenceTag + " loader id->" + taskId, " load success");
        }

        if (listener != null) {
            listener.onLoaded(this);
        }

        AdSequenceManager.getInstance().removeTask(this);
    }

    private void loadCurrent() {
        final AdPair pair = pairs.get(index);
        if (AdConfig.debugEnabled) {
            Logger.logDebug(AdSequenceManager.sequenceTag + taskId, "loadInternal: " + pair.adType + " index: " + index);
        }
        AdLoaderFactory.create(context, pair.adType, pair.adKey).startLoad(new TaskLoadCallback(this));
    }

    public int getTaskId() {
        return taskId;
    }

    //region 公开方法
    public void setCallback(AdCallback callback) {
        // Before a successful load adInfo is null, so the callback is ignored and nothing is
        // shown.
        if (this.adInfo != null) {
            AdShowDispatcher.showInterstitial(this.adInfo, new CallbackWrapper(this, callback));
        }
    }

    public void next() {
        index++;
        // An empty list ends on the first call.
        if (cancelled || (index >= pairs.size())) {
            onLoadFailed(new Exception("cancel or finished."));
        } else {

            loadCurrent();
        }
    }

    void cancel() {
        this.cancelled = true;
        this.listener = null;
    }
// endregion
}

/*
 * Lazily created singleton that starts sequential load tasks and keeps each running one in a map
 * keyed by its task id, so callers can cancel it by the id returned from loadInSequence. Tasks
 * remove themselves through removeTask when they succeed or run out of pairs. All map access is
 * synchronized on the map.
 */
package com.mopub.ads.api.loader;

import android.content.Context;

import com.mopub.ads.api.AdConfig;
import com.mopub.ads.api.pair.AdPair;
import com.mopub.ads.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实现一个Ad加载管理，能够同时管理多组平台和广告位顺序的加载，并且广告位之间能够互不影响
 * 注意，单例
 */
public class AdSequenceManager {
    public static String sequenceTag = "advertisement_Sequence";
    private static AdSequenceManager instance;

    public static AdSequenceManager getInstance() {
        if (instance == null) {
            synchronized (AdSequenceManager.class) {
                if (instance == null) {
                    instance = new AdSequenceManager();
                }
            }
        }
        return instance;
    }

    private Map<Integer, AdLoadTask> loadTasks = new HashMap<>();

    // region 公开方法
    public int loadInSequence(Context context, LoadTaskListener listener, List<AdPair> pairs) {
        AdLoadTask loadTask = AdLoadTask.create(context, listener, pairs);
        loadTask.next();

        synchronized (loadTasks) {
            loadTasks.put(loadTask.getTaskId(), loadTask);
        }

        if (AdConfig.debugEnabled) {
            Logger.logDebug(sequenceTag, "loadInSequence: " + loadTask.getTaskId());
        }

        return loadTask.getTaskId();
    }

    public void cancelLoad(int loadId) {
        synchronized (loadTasks) {
            // Unknown or already finished ids are ignored.
            if (loadTasks.containsKey(loadId)) {
                // cancel() clears the listener and flags the task, so any later load result is
                // dropped.
                loadTasks.get(loadId).cancel();
                loadTasks.remove(loadId);

                if (AdConfig.debugEnabled) {
                    Logger.logDebug(sequenceTag + loadId, "cancelLoad");
                }
            }
        }
    }
    // endregion

    void removeTask(AdLoadTask task) {
        synchronized (loadTasks) {
            // Keyed by hashCode(), which equals taskId as set in the AdLoadTask constructor.
            loadTasks.remove(task.hashCode());
        }
    }
}

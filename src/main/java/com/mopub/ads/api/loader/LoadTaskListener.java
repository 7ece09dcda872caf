/*
 * Outcome of a load task: onLoaded gives the task on success, onFinish means every pair failed.
 */
package com.mopub.ads.api.loader;

public interface LoadTaskListener {
    void onLoaded(AdLoadTask task);

    void onFinish();
}

/*
 * Receives one pair's load result for an AdLoadTask: success stores the AdInfo and finishes the
 * task, failure schedules the next pair.
 */
package com.mopub.ads.api.loader;

import com.mopub.ads.api.AdConfig;
import com.mopub.ads.log.Logger;
import com.mopub.ads.adapter.base.AdLoadListener;
import com.mopub.ads.util.UiHandler;

class TaskLoadCallback implements AdLoadListener {
  final AdLoadTask task;

  TaskLoadCallback(AdLoadTask task) {
    this.task = task;
  }

  @Override
  public void onAdError(String message) {

  }

  @Override
  public void onAdLoaded(com.mopub.ads.api.general.AdInfo adInfo) {
    task.adInfo = adInfo;
    task.onLoadSuccess();
  }

  @Override
  public void onLoadFailed(Exception ex) {
    if(AdConfig.debugEnabled){
      Logger.logDebug(AdSequenceManager.sequenceTag + task.taskId, "onAdLoadFail: " + ex.getMessage());
    }
    // Zero delay still posts to the main looper, so next() runs on the main thread after this
    // failure callback returns.
    UiHandler.runDelayed(0L, new RetryTask(this));
  }
}

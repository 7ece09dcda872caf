/*
 * Wraps the caller's AdCallback for a shown ad. It logs each event with the owning task's id when
 * debugging is on and forwards it to the callback if one was given. Only clicks are dropped once
 * the task is cancelled; show, close and error are forwarded regardless.
 */
package com.mopub.ads.api.loader;

import com.mopub.ads.api.AdCallback;
import com.mopub.ads.api.AdConfig;
import com.mopub.ads.log.Logger;

class CallbackWrapper implements AdCallback {
  final AdLoadTask loader;
  final AdCallback callback;

  CallbackWrapper(AdLoadTask loader, AdCallback callback) {
    this.loader = loader;
    this.callback = callback;
  }

  @Override
  public void onShow(String adType) {
    if (AdConfig.debugEnabled) {
      Logger.logDebug(AdSequenceManager.sequenceTag + loader.taskId, "show");
    }

    if (callback != null) {
      callback.onShow(adType);
    }
  }

  @Override
  public void onClick() {
    // Checked before logging, so a cancelled task's clicks leave no trace.
    if (loader.cancelled)
      return;

    if (AdConfig.debugEnabled) {
      Logger.logDebug(AdSequenceManager.sequenceTag + " loader id->" + loader.taskId, " clicked");
    }

    if (callback != null) {
      callback.onClick();
    }
  }

  @Override
  public void onClose() {
    if (AdConfig.debugEnabled) {
      Logger.logDebug(AdSequenceManager.sequenceTag + " loader id->" + loader.taskId, " closed");
    }

    if (callback != null) {
      callback.onClose();
    }
  }

  @Override
  public void onError(Exception ex) {
    if (AdConfig.debugEnabled) {
      // With debugging on, a null ex throws here.
      Logger.logDebug(AdSequenceManager.sequenceTag + " loader id->" + loader.taskId, " error->" + ex.getMessage());
    }
    if (callback != null) {
      callback.onError(ex);
    }
  }
}

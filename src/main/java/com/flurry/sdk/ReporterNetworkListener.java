/*
 * Logs each network state change. When the event reports a connection, it posts a task on the core
 * worker that tells AnalyticsReporter to resume sending; a disconnect is only logged.
 */
package com.flurry.sdk;

import android.util.Log;

final class ReporterNetworkListener implements EventListener {
    final BlockSender sender;

    ReporterNetworkListener(BlockSender blockSender) {
        this.sender = blockSender;
    }

    @Override
    public final void onEvent(Event event) {
        // Any event that is not a NetworkStateEvent throws ClassCastException here.
        boolean isNetworkEnable = ((NetworkStateEvent) event).connected;
        FlurryLogger.logWithLevel(Log.INFO, BlockSender.TAG, "onNetworkStateChanged : isNetworkEnable = " + isNetworkEnable);
        if (isNetworkEnable) {
            FlurryCore.getInstance().postOnWorker(new ResumeReporterTask(this));
        }
    }
}

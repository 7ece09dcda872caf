package com.flurry.sdk;

/**
 * run() never uses the stored listener. It calls the AnalyticsReporter instance.
 */
final class ResumeReporterTask implements Runnable {
    final ReporterNetworkListener listener;

    ResumeReporterTask(ReporterNetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The AnalyticsReporter instance must exist by the time this runs.
        AnalyticsReporter.getInstance().resumeSending();
    }
}

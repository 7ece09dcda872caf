// Stand-in for the Mobile Ads SDK's end of a safe browsing report's send (the SDK, an ad service, is not rebuilt): logs it.
package com.google.android.gms.internal.ads;

final class ReportSentLog implements Runnable {
    private final SafeBrowsingReporter reporter;

    ReportSentLog(SafeBrowsingReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        SafeBrowsingLog.log("Safe browsing report sent to " + reporter.getConfig().reportUrl);
    }
}

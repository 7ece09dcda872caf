/*
 * Handles the decoded reply to an analytics report upload. Any positive response code counts as
 * sent, whatever its value. The listener then logs the result, records it with the reporter and
 * asks the reporter to send pending reports. A zero or negative code marks the report failed.
 */
package com.flurry.sdk;

import android.util.Log;

final class ReportResponseListener implements DecodeCallback {
    final String reportName;
    final AnalyticsReporter reporter;
    final String originName;

    ReportResponseListener(AnalyticsReporter reporter, String reportName, String originName) {
        this.reporter = reporter;
        this.reportName = reportName;
        this.originName = originName;
    }

    @Override
    public final void onDecoded(BodyDecodingRequest bodyDecodingRequest, Object obj) {
        int responseCode = bodyDecodingRequest.responseCode;
        if (responseCode > 0) {
            FlurryLogger.logWarning(AnalyticsReporter.TAG, "Analytics report sent.");
            FlurryLogger.logWithLevel(Log.DEBUG, AnalyticsReporter.TAG, "FlurryDataSender: report " + this.reportName + " sent. HTTP response: " + responseCode);
            // The main-thread log runnable is posted only at debug level or finer, with tagging
            // on.
            if (FlurryLogger.getLogLevel() <= Log.DEBUG && FlurryLogger.isTagged()) {
                FlurryCore.getInstance().postToMainThread(new ReportLogRunnable(this, responseCode));
            }
            this.reporter.onReportSent(this.reportName, this.originName, responseCode);
            this.reporter.sendPendingReports();
            return;
        }
        this.reporter.onReportFailed(this.reportName);
    }
}

/*
 * Task that marks the current session ready when a request ended with HTTP 200.
 */
package com.flurry.sdk;

import java.net.HttpURLConnection;

final class HttpStatusTask extends Task {
    final int statusCode;
    final AnalyticsReporter reporter;

    HttpStatusTask(AnalyticsReporter reporter, int statusCode) {
        this.reporter = reporter;
        this.statusCode = statusCode;
    }

    @Override
    public final void onExecute() {
        // Any other status leaves the flag untouched, and a null controller is skipped so the task
        // does nothing before a session exists.
        if (this.statusCode == HttpURLConnection.HTTP_OK) {
            SessionManager.getInstance();
            SessionController sessionController = SessionManager.getSessionController();
            if (sessionController != null) {
                sessionController.sessionReady = true;
            }
        }
    }
}

package com.flurry.sdk;

import android.widget.Toast;

/**
 * Shows the HTTP status of a sent report on the screen; posted to the main thread in debug
 * logging.
 */
final class ReportLogRunnable implements Runnable {
    final ReportResponseListener listener;
    final int responseCode;

    ReportLogRunnable(ReportResponseListener reportResponseListener, int responseCode) {
        this.listener = reportResponseListener;
        this.responseCode = responseCode;
    }

    /**
     * Toast needs a thread with a Looper, which the main-thread post provides.
     */
    @Override
    public final void run() {
        // Uses the application context, so no activity has to be alive.
        Toast.makeText(FlurryCore.getInstance().appContext,
            "Analytics report " + this.listener.reportName + " sent. HTTP response: " + this.responseCode,
            Toast.LENGTH_SHORT).show();
    }
}

// Stand-in for the Mobile Ads SDK's end of a safe browsing report's send (the SDK, an ad service, is not rebuilt): logs it.
package com.google.android.gms.internal.ads;

final class oO0O000o implements Runnable {
    private final SafeBrowsingReporter reporter;

    oO0O000o(SafeBrowsingReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        SafeBrowsingLog.log("Safe browsing report sent to " + reporter.O000000o().O00000Oo);
    }
}

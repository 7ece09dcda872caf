// Stand-in for the Mobile Ads SDK's end of a safe browsing metadata fetch (the SDK, an ad service, is not rebuilt):
// lets the report's timed future go.
package com.google.android.gms.internal.ads;

final class MetadataFetchEnd implements Runnable {
    private final SafeBrowsingReporter reporter;
    private final ListenableFuture timed;

    MetadataFetchEnd(SafeBrowsingReporter reporter, ListenableFuture timed) {
        this.reporter = reporter;
        this.timed = timed;
    }

    @Override
    public void run() {
        SafeBrowsingReporter.pendingReports.remove(timed);
    }
}

// Stand-in for the Mobile Ads SDK's screenshot step of a safe browsing report (the SDK, an ad service, is not rebuilt):
// puts the webview's bitmap in the report as PNG.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

final class ScreenshotTask implements Runnable {
    private final SafeBrowsingReporter reporter;
    private final Bitmap bitmap;

    ScreenshotTask(SafeBrowsingReporter reporter, Bitmap bitmap) {
        this.reporter = reporter;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, png);
        synchronized (reporter.lock) {
            reporter.report.screenshot = png.toByteArray();
        }
    }
}

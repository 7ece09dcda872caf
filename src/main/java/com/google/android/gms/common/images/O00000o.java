/*
 * Delivers the result of one image load for a uri on the main thread. It first stores the bitmap
 * in the manager's cache, if there is a cache. It then removes the uri's receiver and gives each
 * of its requests either the bitmap or the placeholder, and drops requests other than O0000OOo
 * from the manager's request map. Finally it releases the latch and clears the uri from the shared
 * set of uris being read. When a gc is requested, it empties the cache and reposts itself before
 * any of this.
 */
package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

final class O00000o implements Runnable {
    private final ImageManager manager;
    private final Uri uri;
    private final Bitmap bitmap;
    /**
     * Not final, because it is cleared after the single eviction pass so that the reposted run
     * delivers normally.
     */
    private boolean gcRequest;
    private final CountDownLatch latch;

    public O00000o(ImageManager manager, Uri uri, Bitmap bitmap, boolean gcRequest, CountDownLatch latch) {
        this.manager = manager;
        this.uri = uri;
        this.bitmap = bitmap;
        this.gcRequest = gcRequest;
        this.latch = latch;
    }

    @Override
    public final void run() {
        // Throws when called off the main thread, since the receivers and the cache are touched
        // here without a lock.
        com.google.android.gms.common.internal.Asserts.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
        boolean hasBitmap = this.bitmap != null;
        if (this.manager.bitmapCache != null) {
            if (this.gcRequest) {
                // Free memory, then run again on the next pass of the handler.
                this.manager.bitmapCache.evictAll();
                System.gc();
                this.gcRequest = false;
                this.manager.handler.post(this);
                return;
            }
            if (hasBitmap) {
                this.manager.bitmapCache.put(new ImageCacheKey(this.uri), this.bitmap);
            }
        }
        // Removing the receiver, not just reading it, detaches it from the uri so it is served
        // once here. A null result skips delivery altogether.
        ImageManager.ImageReceiver receiver = (ImageManager.ImageReceiver) this.manager.receivers.remove(this.uri);
        if (receiver != null) {
            ArrayList requests = receiver.requests;
            int size = requests.size();
            for (int i = 0; i < size; i++) {
                O0000O0o request = (O0000O0o) requests.get(i);
                if (hasBitmap) {
                    request.onBitmapLoaded(this.manager.context, this.bitmap, false);
                } else {
                    // A failed load records the time for this uri, and each request gets the
                    // placeholder drawable instead.
                    this.manager.failedReads.put(this.uri, Long.valueOf(SystemClock.elapsedRealtime()));
                    request.showPlaceholder(this.manager.context, this.manager.resourceCache, false);
                }
                // O0000OOo requests stay in receiverOfRequest, and every other request type is
                // removed once it is served.
                if (!(request instanceof O0000OOo)) {
                    this.manager.receiverOfRequest.remove(request);
                }
            }
        }
        // Runs on every path after the gc repost, including when no receiver exists, so a waiter
        // is released once per delivery.
        this.latch.countDown();
        // ImageManager.readingUris is shared, so it is changed only while holding
        // ImageManager.LOCK.
        synchronized (ImageManager.LOCK) {
            ImageManager.readingUris.remove(this.uri);
        }
    }
}

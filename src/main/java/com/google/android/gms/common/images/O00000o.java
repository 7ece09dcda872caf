package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

final class O00000o implements Runnable {
    private final ImageManager O00000oO;
    private final Uri O000000o;
    private final Bitmap O00000Oo_3;
    private boolean O00000o;
    private final CountDownLatch O00000o0;

    public O00000o(ImageManager manager, Uri uri, Bitmap bitmap, boolean gcRequest, CountDownLatch latch) {
        this.O00000oO = manager;
        this.O000000o = uri;
        this.O00000Oo_3 = bitmap;
        this.O00000o = gcRequest;
        this.O00000o0 = latch;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.internal.Asserts.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
        boolean hasBitmap = this.O00000Oo_3 != null;
        if (this.O00000oO.O00000oo != null) {
            if (this.O00000o) {
                // Free memory, then run again on the next pass of the handler.
                this.O00000oO.O00000oo.evictAll();
                System.gc();
                // Clearing the flag before reposting keeps the rerun from clearing the cache and
                // collecting again.
                this.O00000o = false;
                this.O00000oO.O00000o.post(this);
                return;
            }
            if (hasBitmap) {
                this.O00000oO.O00000oo.put(new O0000Oo0(this.O000000o), this.O00000Oo_3);
            }
        }
        // Removing the receiver means each uri's waiting requests are served only once.
        ImageManager.ImageReceiver receiver = (ImageManager.ImageReceiver) this.O00000oO.O0000Oo0.remove(this.O000000o);
        if (receiver != null) {
            ArrayList requests = receiver.O00000Oo;
            int size = requests.size();
            for (int i = 0; i < size; i++) {
                O0000O0o request = (O0000O0o) requests.get(i);
                if (hasBitmap) {
                    request.O000000o(this.O00000oO.O00000o0, this.O00000Oo_3, false);
                } else {
                    // A failed load records the time for this uri, and each request gets the
                    // O0000O0o drawable instead.
                    this.O00000oO.O0000Oo.put(this.O000000o, Long.valueOf(SystemClock.elapsedRealtime()));
                    request.O000000o(this.O00000oO.O00000o0, this.O00000oO.O0000O0o, false);
                }
                if (!(request instanceof O0000OOo)) {
                    this.O00000oO.O0000OOo.remove(request);
                }
            }
        }
        // The latch is released even when no receiver was waiting, so a waiting thread is not left
        // blocked.
        this.O00000o0.countDown();
        // ImageManager.O00000Oo is shared, so it is changed only while holding
        // ImageManager.O000000o.
        synchronized (ImageManager.O000000o) {
            ImageManager.O00000Oo.remove(this.O000000o);
        }
    }
}

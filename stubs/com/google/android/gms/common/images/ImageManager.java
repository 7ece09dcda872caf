// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.images.internal.PostProcessedResourceCache;
import com.google.android.gms.common.internal.Asserts;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images for listeners. A uri is read once at a time on a loader thread; O00000o then puts
 * its bitmap in the LRU cache and hands it, or the placeholder when it could not be read, to every
 * request waiting on that uri, on the main thread. Later requests get the cached bitmap at once.
 */
public final class ImageManager {
    static final Object LOCK = new Object();
    /** The uris being read. */
    static final HashSet readingUris = new HashSet();
    private static ImageManager instance;
    final Context context;
    final Handler handler;
    final O00000Oo bitmapCache;
    final PostProcessedResourceCache resourceCache;
    /** Request to the receiver it waits in. */
    final Map receiverOfRequest = new HashMap();
    /** Uri to the receiver of the requests waiting on it. */
    final Map receivers = new HashMap();
    /** Uri to the time its last read failed. */
    final Map failedReads = new HashMap();
    private final ExecutorService loader = Executors.newFixedThreadPool(4);

    private ImageManager(Context context) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(Looper.getMainLooper());
        this.bitmapCache = new O00000Oo();
        this.resourceCache = new PostProcessedResourceCache();
    }

    public static synchronized ImageManager create(Context context) {
        if (instance == null) {
            instance = new ImageManager(context);
        }
        return instance;
    }

    /**
     * The listener gets the image at uri: at once when it is cached, else once it is read.
     */
    public final void loadImage(OnImageLoadedListener listener, final Uri uri) {
        Asserts.checkMainThread("ImageManager.loadImage() must be called in the main thread");
        O0000OOo request = new O0000OOo(listener, uri);
        Bitmap cached = (Bitmap) this.bitmapCache.get(request.uriKey);
        if (cached != null) {
            request.onBitmapLoaded(this.context, cached, true);
            return;
        }
        ImageReceiver receiver = (ImageReceiver) this.receivers.get(uri);
        if (receiver == null) {
            receiver = new ImageReceiver();
            this.receivers.put(uri, receiver);
        }
        receiver.requests.add(request);
        this.receiverOfRequest.put(request, receiver);
        synchronized (LOCK) {
            if (!readingUris.add(uri)) {
                return;
            }
        }
        this.loader.execute(new Runnable() {
            @Override
            public void run() {
                read(uri);
            }
        });
    }

    private void read(Uri uri) {
        Bitmap bitmap = null;
        try (InputStream in = this.context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            Log.e("ImageManager", "Unable to read " + uri, e);
        }
        CountDownLatch handed = new CountDownLatch(1);
        this.handler.post(new O00000o(this, uri, bitmap, false, handed));
        try {
            handed.await();
        } catch (InterruptedException e) {
            Log.w("ImageManager", "Interrupted waiting for " + uri);
        }
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    /** The requests waiting on one uri. */
    static final class ImageReceiver {
        final ArrayList requests = new ArrayList();
    }
}

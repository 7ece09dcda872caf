package com.google.android.gms.common.images;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * ImageManager reads an image once, caches it, and hands it to each listener on the main thread;
 * an image it cannot read gets the placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object[]> loaded = new ArrayList<>();
    private final ImageManager.OnImageLoadedListener listener = new ImageManager.OnImageLoadedListener() {
        @Override
        public void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable) {
            loaded.add(new Object[]{uri, drawable, isRequestedDrawable});
        }
    };

    private void awaitLoads(int count) throws InterruptedException {
        // At most 500 passes of 10 ms, about 5 s, run before the count is asserted.
        for (int i = 0; i < 500 && loaded.size() < count; i++) {
            // Listeners run on the main thread, so its looper must be idled for them to be called.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, loaded.size());
    }

    @Test
    public void loadsCachesAndHandsTheImageToItsListener() throws Exception {
        File file = new File(app.getCacheDir(), "cover.png");
        // Width and height differ, 8 by 6, so a swap would show when they are read back.
        Bitmap cover = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and the quality of 100 is ignored for it.
            cover.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(file);
        ImageManager images = ImageManager.create(app);

        images.loadImage(listener, uri);
        awaitLoads(1);
        assertEquals(uri, loaded.get(0)[0]);
        // true means the drawable handed over is the requested image.
        assertEquals(true, loaded.get(0)[2]);
        Bitmap read = ((BitmapDrawable) loaded.get(0)[1]).getBitmap();
        assertEquals(8, read.getWidth());
        assertEquals(6, read.getHeight());

        // With the file gone, a second load can succeed only from the cache.
        assertTrue(file.delete());
        images.loadImage(listener, uri);
        // Nothing is idled here: a cached image reaches the listener during the loadImage call
        // itself.
        assertEquals("served from the cache at once", 2, loaded.size());
        // The bitmap is the same object as before, not a fresh decode.
        assertEquals(read, ((BitmapDrawable) loaded.get(1)[1]).getBitmap());

        images.loadImage(listener, Uri.fromFile(new File(app.getCacheDir(), "missing.png")));
        awaitLoads(3);
        // An unreadable file gives a null drawable and the flag false.
        assertNull(loaded.get(2)[1]);
        assertEquals(false, loaded.get(2)[2]);
    }
}

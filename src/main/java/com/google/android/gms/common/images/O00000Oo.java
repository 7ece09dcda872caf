/*
 * Least-recently-used bitmap cache keyed by ImageCacheKey. It weighs each entry by its pixel bytes
 * and caps the total at an eighth of the maximum heap.
 */
package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

final class O00000Oo extends LruCache {
    @Override
    protected final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        super.entryRemoved(evicted, (ImageCacheKey) key, (Bitmap) oldValue, (Bitmap) newValue);
    }

    @Override
    protected final int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        // Height times bytes per row gives the stored size, so 100 rows of 400 bytes weigh 40,000.
        return bitmap.getHeight() * bitmap.getRowBytes();
    }

    protected O00000Oo() {
        // An eighth of the heap, in bytes as sizeOf counts them.
        super((int) (Runtime.getRuntime().maxMemory() / 8));
    }
}

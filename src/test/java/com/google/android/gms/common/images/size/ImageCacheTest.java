package com.google.android.gms.common.images.size;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * ImageCache keeps the entries it was sized for and drops the least recently used.
 */
public class ImageCacheTest {
    @Test
    public void keepsTheMostRecentlyUsedEntries() {
        ImageCache cache = new ImageCache(2);
        cache.put("a", new ImageSize(1, 1));
        cache.put("b", new ImageSize(2, 2));
        // Reading "a" makes it more recent than "b".
        cache.get("a");
        // A third entry over the capacity of 2 evicts the least recently used one, "b".
        cache.put("c", new ImageSize(3, 3));
        assertEquals(new ImageSize(1, 1), cache.get("a"));
        assertNull(cache.get("b"));
        assertEquals(2, cache.size());
    }
}

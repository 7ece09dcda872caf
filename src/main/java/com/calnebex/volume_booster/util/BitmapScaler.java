package com.calnebex.volume_booster.util;

import android.graphics.Bitmap;

/**
 * Scales a bitmap to the given size in pixels. The widgets pass sizes that keep the source aspect
 * ratio, so no cropping is done here.
 */
public class BitmapScaler {

    public Bitmap scale(Bitmap bitmap, float width, float height) {
        // At least one pixel each way, since createScaledBitmap rejects 0.
        int w = Math.max(1, Math.round(width));
        int h = Math.max(1, Math.round(height));
        // Filtering smooths the result, e.g. 99.6 x 0.3 becomes 100 x 1.
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}

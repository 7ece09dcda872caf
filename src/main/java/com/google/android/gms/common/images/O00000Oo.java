package com.google.android.gms.common.images;

import android.graphics.Bitmap;
import android.support.v4.O00000oO.O0000o0;

final class O00000Oo extends O0000o0 {
    @Override
    protected final void O000000o(boolean evicted, Object key, Object oldValue, Object newValue) {
        super.O000000o(evicted, (O0000Oo0) key, (Bitmap) oldValue, (Bitmap) newValue);
    }

    @Override
    protected final int O00000Oo(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        // Entry size in bytes. A bitmap with 100 rows of 400 bytes each counts as 40000.
        return bitmap.getHeight() * bitmap.getRowBytes();
    }

    protected O00000Oo() {
        super(0);
    }
}

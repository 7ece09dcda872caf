package com.google.android.gms.common.images;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class O0000O0o {
    O0000Oo0 O000000o;
    protected int O00000Oo_3;
    protected int O00000o;
    protected O000000o_2 O00000o0;

    private final Drawable O000000o(Context context, com.google.android.gms.common.images.O000000o.O00000Oo cache, int resId) {
        Resources resources = context.getResources();
        // With no flags set, the resource is returned directly and the cache is not touched.
        if (this.O00000o <= 0) {
            return resources.getDrawable(resId);
        }
        // Keys pair the resource id with the flags, so one resource under different flags is
        // cached separately.
        com.google.android.gms.common.images.O000000o.O00000o0 cacheKey = new com.google.android.gms.common.images.O000000o.O00000o0(resId, this.O00000o);
        Drawable drawable = (Drawable) cache.O000000o(cacheKey);
        if (drawable == null) {
            drawable = resources.getDrawable(resId);
            // Bit 1 applies the same transform here as to loaded bitmaps, so placeholders and
            // images match.
            if ((this.O00000o & 1) != 0) {
                drawable = O000000o(resources, drawable);
            }
            cache.O000000o(cacheKey, drawable);
        }
        return drawable;
    }

    protected abstract void O000000o(Drawable drawable, boolean cached, boolean skipCallback, boolean loaded);

    protected Drawable O000000o(Resources resources, Drawable drawable) {
        return com.google.android.gms.common.images.O000000o.O000000o_2.O000000o(resources, drawable);
    }

    final void O000000o(Context context, Bitmap bitmap, boolean cached) {
        com.google.android.gms.common.internal.O00000Oo.O000000o(bitmap);
        // Bit 1 switches the bitmap to its transformed form before it is wrapped.
        Bitmap processed = (this.O00000o & 1) != 0 ? com.google.android.gms.common.images.O000000o.O000000o_2.O000000o(bitmap) : bitmap;
        Drawable bitmapDrawable = new BitmapDrawable(context.getResources(), processed);
        if (this.O00000o0 != null) {
            // The listener gets true for a loaded bitmap and false for a placeholder.
            this.O00000o0.O000000o(this.O000000o.O000000o, bitmapDrawable, true);
        }
        O000000o(bitmapDrawable, cached, false, true);
    }

    final void O000000o(Context context, com.google.android.gms.common.images.O000000o.O00000Oo cache, boolean cached) {
        // A zero resource id means no placeholder, and null is passed on.
        Drawable placeholder = this.O00000Oo_3 != 0 ? O000000o(context, cache, this.O00000Oo_3) : null;
        if (this.O00000o0 != null) {
            this.O00000o0.O000000o(this.O000000o.O000000o, placeholder, false);
        }
        O000000o(placeholder, cached, false, false);
    }
}

package com.google.android.gms.common.images;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.common.images.internal.ImageUtils;
import com.google.android.gms.common.images.internal.PostProcessedResourceCache;

public abstract class O0000O0o {
    O0000Oo0 O000000o;
    protected int O00000Oo_3;
    protected int O00000o;
    protected ImageManager.OnImageLoadedListener O00000o0;

    O0000O0o(Uri uri) {
        this.O000000o = new O0000Oo0(uri);
    }

    private final Drawable O000000o(Context context, PostProcessedResourceCache cache, int resId) {
        Resources resources = context.getResources();
        // With no flags set, the resource is returned directly and the cache is not touched.
        if (this.O00000o <= 0) {
            return resources.getDrawable(resId);
        }
        // Keys pair the resource id with the flags, so one resource under different flags is
        // cached separately.
        PostProcessedResourceCache.PostProcessedResource cacheKey = new PostProcessedResourceCache.PostProcessedResource(resId, this.O00000o);
        Drawable drawable = (Drawable) cache.get(cacheKey);
        if (drawable == null) {
            drawable = resources.getDrawable(resId);
            // Bit 1 applies the same transform here as to loaded bitmaps, so placeholders and
            // images match.
            if ((this.O00000o & 1) != 0) {
                drawable = O000000o(resources, drawable);
            }
            cache.put(cacheKey, drawable);
        }
        return drawable;
    }

    protected abstract void O000000o(Drawable drawable, boolean cached, boolean skipCallback, boolean loaded);

    protected Drawable O000000o(Resources resources, Drawable drawable) {
        return ImageUtils.frameDrawableInCircle(resources, drawable);
    }

    final void O000000o(Context context, Bitmap bitmap, boolean cached) {
        com.google.android.gms.common.internal.Asserts.checkNotNull(bitmap);
        // Bit 1 switches the bitmap to its transformed form before it is wrapped.
        Bitmap processed = (this.O00000o & 1) != 0 ? ImageUtils.frameBitmapInCircle(bitmap) : bitmap;
        Drawable bitmapDrawable = new BitmapDrawable(context.getResources(), processed);
        if (this.O00000o0 != null) {
            // The listener gets true for a loaded bitmap and false for a placeholder.
            this.O00000o0.onImageLoaded(this.O000000o.O000000o, bitmapDrawable, true);
        }
        O000000o(bitmapDrawable, cached, false, true);
    }

    final void O000000o(Context context, PostProcessedResourceCache cache, boolean cached) {
        // A zero resource id means no placeholder, and null is passed on.
        Drawable placeholder = this.O00000Oo_3 != 0 ? O000000o(context, cache, this.O00000Oo_3) : null;
        if (this.O00000o0 != null) {
            this.O00000o0.onImageLoaded(this.O000000o.O000000o, placeholder, false);
        }
        O000000o(placeholder, cached, false, false);
    }
}

/*
 * Base for one image request on a uri. It turns a load result into a drawable and passes it to the
 * subclass's deliverImage. onBitmapLoaded wraps the loaded bitmap, framed in a circle when bit 1
 * of the post-processing flags is set. showPlaceholder loads the placeholder resource and keeps
 * post-processed placeholders in the cache it is given. Both methods notify the optional listener
 * before delivery.
 */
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
    ImageCacheKey uriKey;
    protected int placeholderResId;
    /**
     * Bit 1 asks for circle framing, and any positive value routes placeholders through the cache.
     */
    protected int postProcessingFlags;
    protected ImageManager.OnImageLoadedListener listener;

    O0000O0o(Uri uri) {
        this.uriKey = new ImageCacheKey(uri);
    }

    /**
     * Flags of zero or below load the resource directly with no caching. Otherwise the cache key
     * pairs the resource id with the flags, so one resource under different flags is cached
     * separately.
     */
    private final Drawable loadPlaceholder(Context context, PostProcessedResourceCache cache, int resId) {
        Resources resources = context.getResources();
        if (this.postProcessingFlags <= 0) {
            return resources.getDrawable(resId);
        }
        PostProcessedResourceCache.PostProcessedResource cacheKey = new PostProcessedResourceCache.PostProcessedResource(resId, this.postProcessingFlags);
        Drawable drawable = (Drawable) cache.get(cacheKey);
        if (drawable == null) {
            drawable = resources.getDrawable(resId);
            // Only the circle bit changes the drawable. Other set bits still cache the plain
            // resource under their own key.
            if ((this.postProcessingFlags & 1) != 0) {
                drawable = frameInCircle(resources, drawable);
            }
            cache.put(cacheKey, drawable);
        }
        return drawable;
    }

    /**
     * Receives the drawable, which is null for a placeholder with no resource, plus whether it
     * came from a cache, whether to skip a callback, and whether it is the loaded image rather
     * than the placeholder.
     */
    protected abstract void deliverImage(Drawable drawable, boolean cached, boolean skipCallback, boolean loaded);

    protected Drawable frameInCircle(Resources resources, Drawable drawable) {
        return ImageUtils.frameDrawableInCircle(resources, drawable);
    }

    final void onBitmapLoaded(Context context, Bitmap bitmap, boolean cached) {
        // A null bitmap is rejected here, because a failed load goes to showPlaceholder instead.
        com.google.android.gms.common.internal.Asserts.checkNotNull(bitmap);
        Bitmap processed = (this.postProcessingFlags & 1) != 0 ? ImageUtils.frameBitmapInCircle(bitmap) : bitmap;
        Drawable bitmapDrawable = new BitmapDrawable(context.getResources(), processed);
        // The listener hears of the image before the subclass delivers it, and true marks it as
        // the loaded image.
        if (this.listener != null) {
            this.listener.onImageLoaded(this.uriKey.uri, bitmapDrawable, true);
        }
        deliverImage(bitmapDrawable, cached, false, true);
    }

    final void showPlaceholder(Context context, PostProcessedResourceCache cache, boolean cached) {
        // A resource id of 0 means no placeholder, so null is delivered and the listener gets null
        // with false.
        Drawable placeholder = this.placeholderResId != 0 ? loadPlaceholder(context, cache, this.placeholderResId) : null;
        if (this.listener != null) {
            this.listener.onImageLoaded(this.uriKey.uri, placeholder, false);
        }
        deliverImage(placeholder, cached, false, false);
    }
}

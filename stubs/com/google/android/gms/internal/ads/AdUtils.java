// Stand-in for the Mobile Ads SDK's view and thread utilities (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class AdUtils {
    /** The main thread's handler. */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Whether this app holds the permission. */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Runs off the main thread. */
    public static void runInBackground(Runnable task) {
        AdWorkers.POOL.execute(task);
    }

    /** The view drawn into a bitmap; null while it has no size. */
    public static Bitmap drawToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public int getPortraitOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    public int getLandscapeOrientation() {
        return Configuration.ORIENTATION_LANDSCAPE;
    }
}

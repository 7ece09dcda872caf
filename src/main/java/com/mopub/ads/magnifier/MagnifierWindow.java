package com.mopub.ads.magnifier;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import com.mopub.ads.util.UiHandler;

/**
 * The window shown after a slot's ad is clicked: a dimmed cover over the screen of the slot's
 * context for the given time, then gone. One at a time; nothing for no time.
 */
public class MagnifierWindow {
    private static MagnifierWindow instance;
    private Context context;
    private View cover;

    public static MagnifierWindow getInstance(Context context) {
        if (instance == null) {
            instance = new MagnifierWindow();
        }
        // While a cover is up the first context is kept; a new one is taken only once the cover is
        // gone.
        if (instance.cover == null) {
            instance.context = context;
        }
        return instance;
    }

    public void show(long millis) {
        // A second show while one is up, or a non-positive time, does nothing.
        if (cover != null || millis <= 0) {
            return;
        }
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        cover = new View(context);
        cover.setBackgroundColor(0x99000000);
        // Flags 0: the full-screen cover is focusable and touchable, so it takes the touches until
        // removed.
        windowManager.addView(cover, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION, 0, PixelFormat.TRANSLUCENT));
        UiHandler.runDelayed(millis, new Runnable() {
            @Override
            public void run() {
                windowManager.removeView(cover);
                // Clearing cover lets the next show run; clearing context lets getInstance take a
                // new one.
                cover = null;
                context = null;
            }
        });
    }
}

/*
 * Posts runnables to the main thread after a delay in milliseconds through one lazily created
 * Handler; a null runnable is ignored.
 */
package com.mopub.ads.util;

import android.os.Handler;
import android.os.Looper;

public class UiHandler {
    private static Handler mainHandler;

    public static void runDelayed(long delayTime, Runnable runnable) {
      if (runnable == null) {
        return;
      }

      if (mainHandler == null) {
        mainHandler = new Handler(Looper.getMainLooper());
      }
      mainHandler.postDelayed(runnable, delayTime);
    }
}

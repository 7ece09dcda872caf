/*
 * Process-wide singleton holding the API key, the application context, a main-thread Handler, a
 * worker Handler on its own HandlerThread, and a component registry. init must run first, because
 * getInstance returns null until then. A later init with the same key only logs a warning, while a
 * different key throws. Work reaches the main looper through postToMainThread and the worker
 * looper through postOnWorker or postDelayedOnWorker.
 */
package com.flurry.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

public class FlurryCore {
    @SuppressLint("StaticFieldLeak")
    private static FlurryCore instance;
    private static final String TAG = "FlurryCore";

    private static boolean debugLogging;
    public final String apiKey;

    public final Context appContext;
    private final Handler mainHandler;
    private final HandlerThread workerThread;
    private final Handler workerHandler;

    private final ComponentRegistry components;

    private FlurryCore(Context context, String apiKey) {
        // Keeps the application context rather than the one passed in, so an Activity context is
        // not held for the life of the process.
        appContext = context.getApplicationContext();

        mainHandler = new Handler(Looper.getMainLooper());
        workerThread = new HandlerThread("FlurryAgent");
        // The thread must be started before getLooper, which waits until that thread's looper
        // exists.
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());

        this.apiKey = apiKey;
        this.components = new ComponentRegistry();
    }

    public static FlurryCore getInstance() {
        return instance;
    }

    public static synchronized void init(Context context, String apiKey) {
        // The re-init check runs before the argument checks, so a second call with a null key
        // fails apiKey.equals and throws IllegalStateException, not IllegalArgumentException.
        if (instance != null) {
            if (!instance.apiKey.equals(apiKey)) {
                throw new IllegalStateException("Only one API key per application is supported!");
            } else {
                FlurryLogger.logWarning(TAG, "Flurry is already initialized");
                return;
            }
        }

        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        if (TextUtils.isEmpty(apiKey)) {
            throw new IllegalArgumentException("API key must be specified");
        }

        // instance is assigned before components.init runs, so code reached from that init can
        // already call getInstance.
        instance = new FlurryCore(context, apiKey);
        instance.components.init(context);
    }

    public static synchronized void setDebugLogging(boolean isDebug) {
        FlurryCore.debugLogging = isDebug;
    }

    public static synchronized boolean isDebugLogging() {
        return FlurryCore.debugLogging;
    }

    public final ContextInitializer getComponent(Class c) {
        return components.getComponent(c);
    }

    public final void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public final void postDelayedOnWorker(final Runnable runnable, long delay) {
        // Null runnables are ignored rather than posted; delay is in milliseconds, as
        // Handler.postDelayed expects.
        if (runnable == null) {
            return;
        }

        workerHandler.postDelayed(runnable, delay);
    }

    public final void postOnWorker(final Runnable runnable) {
        workerHandler.post(runnable);
    }
}

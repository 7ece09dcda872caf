package com.flurry.sdk;

import android.content.Context;

/**
 * Module that, when "CaptureUncaughtExceptions" is set, records an uncaught exception in the
 * session's report before handing it on to the handler that was installed before.
 */
public final class UncaughtExceptionRecorder implements ContextInitializer, Thread.UncaughtExceptionHandler {
    private static final String TAG = "UncaughtExceptionRecorder";
    private Thread.UncaughtExceptionHandler previousHandler;

    @Override
    public final void initialize(Context context) {
        // Boolean.TRUE.equals treats a missing or non-Boolean setting as off, so no handler is
        // installed.
        if (!Boolean.TRUE.equals(AgentSettings.getInstance().getValue("CaptureUncaughtExceptions"))) {
            return;
        }
        // The earlier handler is saved before this one replaces it, so every exception can still
        // reach it.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            SessionController controller = SessionManager.getSessionController();
            if (controller != null) {
                controller.recordError(throwable);
            }
        } catch (Throwable th) {
            FlurryLogger.logErrorWithThrowable(TAG, "Could not record the uncaught exception", th);
        } finally {
            // Reached even when recording throws. Null when no default handler existed before.
            if (this.previousHandler != null) {
                this.previousHandler.uncaughtException(thread, throwable);
            }
        }
    }
}

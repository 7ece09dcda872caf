package com.flurry.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Module that watches the app's activities: it counts the resumed ones and posts each lifecycle
 * step as an ActivityEvent, which the SessionController follows.
 */
public final class SessionManager implements ContextInitializer, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "SessionManager";
    public static final int STATE_CREATED = 1;
    public static final int STATE_STARTED = 2;
    public static final int STATE_RESUMED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_DESTROYED = 6;
    private static SessionManager instance;
    private static SessionController sessionController;
    public final ConfigProvider configManager = ConfigProvider.getInstance();
    /**
     * Changed in lifecycle callbacks on the main thread; volatile so SessionController reads the
     * latest count.
     */
    volatile int resumedActivities;

    private SessionManager() {
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * Null until the module is initialized.
     */
    public static synchronized SessionController getSessionController() {
        return sessionController;
    }

    @Override
    public final void initialize(Context context) {
        synchronized (SessionManager.class) {
            // Made before the context check, so getSessionController is non-null after initialize
            // even when sessions are not tracked.
            sessionController = new SessionController();
        }
        Context appContext = context.getApplicationContext();
        if (!(appContext instanceof Application)) {
            FlurryLogger.logWarning(TAG, "No Application context, sessions are not tracked");
            return;
        }
        // Reset before registering, so only activities resumed from now on are counted.
        this.resumedActivities = 0;
        ((Application) appContext).registerActivityLifecycleCallbacks(this);
    }

    private void post(Activity activity, int state) {
        ActivityEvent event = new ActivityEvent();
        event.lifecycleState = state;
        // Weak, so a posted event does not keep a finished activity alive.
        event.activityRef = new WeakReference(activity);
        event.post();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        post(activity, STATE_CREATED);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        post(activity, STATE_STARTED);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Counted before posting, so listeners of the event see the new count.
        this.resumedActivities++;
        post(activity, STATE_RESUMED);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Never goes below 0, for example on a pause of an activity resumed before registering.
        if (this.resumedActivities > 0) {
            this.resumedActivities--;
        }
        post(activity, STATE_PAUSED);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        post(activity, STATE_STOPPED);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        post(activity, STATE_DESTROYED);
    }
}

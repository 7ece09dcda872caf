package android.support.g.e.priority;

import android.content.Context;

/**
 * The SDK's entry at the app's start: records the launch, starts the install referrer, loads the
 * app's config and the native ads' priority lists.
 */
public class SdkInitializer {
    public static Context context;

    public static void init(Context appContext, SdkInitListener listener) {
        // The application context is kept so the static field never holds an activity.
        context = appContext.getApplicationContext();
        AppConfig.recordLaunch();
        AppConfig.initReferrer();
        // Runs after context is set, since ConfigHolder reads SdkInitializer.context.
        ConfigHolder.getInstance().loadConfig(listener);
        PriorityManager.getInstance().refreshPriorityData();
    }
}

// Stand-in for the reporting SDK's start, Fabric (not served): starts its onboarding kit (AppConfigurationKit) and the kits given, in DependsOn order, one after another on its own thread.
package vendor.reporting.sdk.core;

import vendor.reporting.sdk.core.services.common.SettingsProvider;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Fabric {
    private static final Logger logger = new DefaultLogger();

    private final ExecutorService executorService = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Fabric");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Starts the onboarding kit, which registers the app with the settings service named by the
     * manifest meta-data "com.crashlytics.ApiEndpoint", then the kits given. The onboarding kit's
     * result goes to onboardingCallback; the other kits' to InitializationCallback.EMPTY.
     */
    public static Fabric with(Context context, InitializationCallback<Boolean> onboardingCallback, Kit... kits) {
        Fabric fabric = new Fabric();
        Kit onboarding = new AppConfigurationKit(null, Arrays.asList(kits));
        List<Kit> all = new ArrayList<>();
        all.add(onboarding);
        all.addAll(Arrays.asList(kits));
        all.sort(null);
        SettingsProvider settingsProvider = new SettingsProvider(context);
        for (Kit kit : all) {
            kit.initialize(context.getApplicationContext(), fabric, kit == onboarding ? onboardingCallback : InitializationCallback.EMPTY, settingsProvider);
            kit.startInitialization();
        }
        return fabric;
    }

    public static Logger getLogger() {
        return logger;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }
}

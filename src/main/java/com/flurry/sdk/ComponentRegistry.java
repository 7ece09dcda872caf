package com.flurry.sdk;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The agent's modules, built and initialized in order by init(), then found by their class.
 */
final class ComponentRegistry {
    /**
     * LinkedHashMap keeps insertion order, so modules initialize in the order they are added
     * below.
     */
    private final Map<Class, ContextInitializer> components = new LinkedHashMap<>();

    /**
     * Runs from FlurryCore.init after the instance is set, since the modules post to its worker.
     */
    final synchronized void init(Context context) {
        this.components.put(NetworkManager.class, NetworkManager.getInstance());
        this.components.put(AnalyticsReporter.class, new AnalyticsReporter());
        this.components.put(SessionManager.class, SessionManager.getInstance());
        this.components.put(UncaughtExceptionRecorder.class, new UncaughtExceptionRecorder());
        // Runs only after all modules are in the map, so initialize() can look the others up.
        for (ContextInitializer component : this.components.values()) {
            component.initialize(context);
        }
    }

    final synchronized ContextInitializer getComponent(Class c) {
        return this.components.get(c);
    }
}

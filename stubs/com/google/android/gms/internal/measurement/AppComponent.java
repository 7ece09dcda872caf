// Stand-in for the measurement SDK's app component (not served): the owner of the components, which registers them
// and counts those initialized, and holds the stores they share; an upload it is asked to start is logged.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

class AppComponent extends ContextHolder implements ComponentProvider {
    private final SettingsStore settingsStore;
    private final AnalyticsStore analyticsStore = new AnalyticsStore();
    private final ClientStore clientStore = new ClientStore();
    final List<InitializableComponent> components = new ArrayList<>();
    int initializedCount;

    AppComponent(Context context) {
        super(context);
        settingsStore = new SettingsStore(context);
    }

    SettingsStore getSettingsStore() {
        return settingsStore;
    }

    AnalyticsStore getAnalyticsStore() {
        return analyticsStore;
    }

    ClientStore getClientStore() {
        return clientStore;
    }

    void registerComponent(InitializableComponent component) {
        components.add(component);
    }

    void notifyInitialized() {
        initializedCount++;
    }

    void startUpload() {
        getLogger().info().log("Upload started, events", analyticsStore.events.size());
    }
}

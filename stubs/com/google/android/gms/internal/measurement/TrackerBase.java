// Stand-in for the base of the measurement SDK's trackers (not served): a component of the app component, which is
// also the scheduler its timers run through; its settings are the app component's.
package com.google.android.gms.internal.measurement;

abstract class TrackerBase extends InitializableComponent {
    protected final ComponentProvider scheduler;

    TrackerBase(AppComponent owner) {
        super(owner);
        scheduler = owner;
    }

    SettingsStore getPrefs() {
        return getMetadataStore();
    }

    AppComponent getAppContext() {
        return owner;
    }

    protected abstract boolean isEngagementTrackingDisabled();

    @Override
    protected final boolean onInitialize() {
        return isEngagementTrackingDisabled();
    }
}

/*
 * Forwards to an AppComponent: its context goes up to ContextHolder, it is kept as owner, and the
 * three getters return the owner's settings, analytics and client stores.
 */
package com.google.android.gms.internal.measurement;

import com.google.android.gms.common.internal.Preconditions;

class ComponentBase extends ContextHolder implements ComponentProvider {
    /**
     * Subclasses reach the shared app component through this field.
     */
    protected final AppComponent owner;

    ComponentBase(AppComponent appComponent) {
        super(appComponent.getContext());
        Preconditions.checkNotNull(appComponent);
        this.owner = appComponent;
    }

    public SettingsStore getMetadataStore() {
        return this.owner.getSettingsStore();
    }

    public AnalyticsStore getEventSink() {
        return this.owner.getAnalyticsStore();
    }

    public ClientStore getConfigStore() {
        return this.owner.getClientStore();
    }
}

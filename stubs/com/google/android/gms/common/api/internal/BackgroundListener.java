// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

/**
 * Tells GoogleApiManager when the app goes to or comes back from the background (message 1).
 */
final class BackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    private final GoogleApiManager manager;

    BackgroundListener(GoogleApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        this.manager.handler.sendMessage(this.manager.handler.obtainMessage(1, Boolean.valueOf(background)));
    }
}

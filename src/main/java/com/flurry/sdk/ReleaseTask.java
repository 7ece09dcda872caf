/*
 * A Task whose run releases the LocationManager singleton; it also stores the SessionState it was
 * given.
 */
package com.flurry.sdk;

final class ReleaseTask extends Task {
    final SessionState session;

    ReleaseTask(SessionState sessionState) {
        this.session = sessionState;
    }

    @Override
    public final void safeRun() {
        LocationManager.getInstance().release();
    }
}

package com.flurry.sdk;

final class ReleaseTask extends Task {
    final SessionState manager;

    ReleaseTask(SessionState sessionState) {
        this.manager = sessionState;
    }

    @Override
    public final void safeRun() {
        LocationManager.getInstance().release();
    }
}

package com.flurry.sdk;

/**
 * Bound by each SessionState to "com.flurry.android.sdk.FlurrySessionEvent": on such an event the
 * session's location updates are released on the worker.
 */
final class ActivityLifecycleListener implements EventListener {
    final SessionState state;

    ActivityLifecycleListener(SessionState sessionState) {
        this.state = sessionState;
    }

    @Override
    public final void onEvent(Event event) {
        FlurryCore.getInstance().postOnWorker(new ReleaseTask(this.state));
    }
}

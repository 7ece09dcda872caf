package com.flurry.sdk;

/**
 * Bound by each SessionState to "com.flurry.android.sdk.FlurrySessionEvent": on such an event the
 * session's location updates are released on the worker.
 */
final class SessionEventListener implements EventListener {
    final SessionState state;

    SessionEventListener(SessionState sessionState) {
        this.state = sessionState;
    }

    @Override
    public final void onEvent(Event event) {
        // Release runs on the worker, not on the thread that delivered the event.
        FlurryCore.getInstance().postOnWorker(new ReleaseTask(this.state));
    }
}

/*
 * Reacts to any event by queuing a SessionEndRunnable on the FlurryCore worker thread, without
 * reading the event itself.
 */
package com.flurry.sdk;

final class ActivityEventListener implements EventListener {
    final SessionController controller;

    ActivityEventListener(SessionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(final Event event) {
        FlurryCore.getInstance().postOnWorker(new SessionEndRunnable(this));
    }
}

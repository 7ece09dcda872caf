/*
 * Task that, when run, delivers its stored event to its stored listener through onEvent, and also
 * holds a registry reference.
 */
package com.flurry.sdk;

final class EventDispatchRunnable extends Task {
    final WeakListenerRegistry bus;
    final EventListener listener;
    final Event event;

    EventDispatchRunnable(WeakListenerRegistry bus, EventListener listener, Event event) {
        this.bus = bus;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        listener.onEvent(event);
    }
}

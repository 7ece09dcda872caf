package com.flurry.sdk;

/**
 * Adapts EventListener to EventCallback; each event simply triggers the callback.
 */
final class EventCallbackListener implements EventListener {
    final EventCallback callback;

    EventCallbackListener(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(Event event) {
        callback.onEvent();
    }
}

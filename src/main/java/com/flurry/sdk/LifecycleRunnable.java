package com.flurry.sdk;

/**
 * Hands the pause step to SessionController for the controller given at construction.
 */
final class LifecycleRunnable extends Task {
    final SessionController outer;

    LifecycleRunnable(SessionController outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        SessionController.handlePause(outer);
    }
}

/*
 * Task that, when run, passes its stored controller to SessionController.handlePause.
 */
package com.flurry.sdk;

final class LifecycleRunnable extends Task {
    final SessionController controller;

    LifecycleRunnable(SessionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        SessionController.handlePause(controller);
    }
}

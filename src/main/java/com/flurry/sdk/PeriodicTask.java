/*
 * Task that, when run, forwards one tick to the session controller it was given.
 */
package com.flurry.sdk;

final class PeriodicTask extends Task {
    final SessionController controller;

    PeriodicTask(SessionController sessionController) {
        this.controller = sessionController;
    }

    @Override
    public final void onExecute() {
        this.controller.onTick();
    }
}

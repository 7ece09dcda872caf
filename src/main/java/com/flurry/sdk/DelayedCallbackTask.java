/*
 * Task that, when run, calls the flush handler of the session controller it was given.
 */
package com.flurry.sdk;

final class DelayedCallbackTask extends Task {
    final SessionController controller;

    DelayedCallbackTask(SessionController sessionController) {
        this.controller = sessionController;
    }

    @Override
    public final void onExecute() {
        this.controller.onFlush();
    }
}

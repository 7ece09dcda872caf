package com.flurry.sdk;

/**
 * Task that updates the controller's sessions using the connectivity state at the moment it runs.
 */
final class SessionUpdateTask extends Task {
    final SessionController controller;

    SessionUpdateTask(SessionController sessionController) {
        controller = sessionController;
    }

    @Override
    public final void safeRun() {
        // This call runs before isConnected() is read for the controller.
        ConnectivityHelper.refresh();
        SessionController.updateSessions(controller, true, ConnectivityHelper.isConnected());
    }
}

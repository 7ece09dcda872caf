package com.flurry.sdk;

final class ooO0Ooo extends Task {
    final SessionController O000000o;

    ooO0Ooo(SessionController sessionController) {
        O000000o = sessionController;
    }

    @Override
    public final void safeRun() {
        SessionController sessionController = O000000o;
        // This call runs before isConnected() is read for the controller.
        ConnectivityHelper.refresh();
        SessionController.updateSessions(sessionController, true, ConnectivityHelper.isConnected());
    }
}

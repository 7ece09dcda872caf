/*
 * Task that refreshes connectivity, then passes the connection flag, with true, to
 * SessionController.updateSessions for the listener's controller.
 */
package com.flurry.sdk;

final class SessionEndRunnable extends Task {
    final ActivityEventListener listener;

    SessionEndRunnable(ActivityEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The refresh comes first so that isConnected reflects the current network state.
        ConnectivityHelper.refresh();
        boolean hasConnection = ConnectivityHelper.isConnected();
        SessionController.updateSessions(listener.controller, true, hasConnection);
    }
}

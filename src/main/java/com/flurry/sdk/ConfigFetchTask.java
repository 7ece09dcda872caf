/*
 * Task that, when run, asks the shared session manager's config manager to start a configuration
 * fetch.
 */
package com.flurry.sdk;

final class ConfigFetchTask extends Task {
    final SessionController controller;

    ConfigFetchTask(SessionController sessionController) {
        this.controller = sessionController;
    }

    @Override
    public final void onExecute() {
        SessionManager.getInstance().configManager.fetchConfig();
    }
}

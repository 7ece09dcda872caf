// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

/**
 * Handles a finished connection on the manager's handler thread.
 */
final class ConnectCallback implements Runnable {
    private final ApiConnectionManager connection;

    ConnectCallback(ApiConnectionManager connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        this.connection.onClientReady();
    }
}

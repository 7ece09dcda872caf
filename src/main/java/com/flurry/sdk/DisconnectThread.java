/*
 * Thread that disconnects the request's connection when one exists, swallowing any error, so a
 * disconnect can run on its own thread.
 */
package com.flurry.sdk;

final class DisconnectThread extends Thread {
    final HttpRequest httpRequest;

    DisconnectThread(HttpRequest httpRequest) {
        this.httpRequest = httpRequest;
    }

    @Override
    public final void run() {
        try {
            if (this.httpRequest.connection != null) {
                this.httpRequest.connection.disconnect();
            }
        } catch (Throwable unused) {
        }
    }
}

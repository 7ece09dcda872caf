/*
 * Starts a transmit pass on the owning sender whenever a network state event reports a connection;
 * disconnect events are ignored.
 */
package com.flurry.sdk;

final class ReportSenderNetworkListener implements EventListener {
    final ReportSender owner;

    ReportSenderNetworkListener(ReportSender sender) {
        this.owner = sender;
    }

    @Override
    public final void onEvent(Event event) {
        if (((NetworkStateEvent) event).connected) {
            ReportSender.triggerTransmit(this.owner);
        }
    }
}

/*
 * Worker task posted after a report is queued, which starts a transmit pass on its sender.
 */
package com.flurry.sdk;

final class ReportStartTask extends Task {
    final ReportSender owner;

    ReportStartTask(ReportSender sender) {
        this.owner = sender;
    }

    @Override
    public final void run() {
        ReportSender.triggerTransmit(this.owner);
    }
}

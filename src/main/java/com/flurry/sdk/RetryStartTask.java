/*
 * Worker task posted at sender construction that merges stored reports into the live queue, then
 * starts a transmit pass.
 */
package com.flurry.sdk;

final class RetryStartTask extends Task {
    final ReportSender owner;

    RetryStartTask(ReportSender sender) {
        this.owner = sender;
    }

    @Override
    public final void run() {
        this.owner.loadStoredReports(this.owner.reports);
        ReportSender.triggerTransmit(this.owner);
    }
}

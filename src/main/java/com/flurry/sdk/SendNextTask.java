/*
 * Task that asks its ReportSender to send the next item when run.
 */
package com.flurry.sdk;

final class SendNextTask extends Task {
    final ReportSender sender;

    SendNextTask(ReportSender reportSender) {
        this.sender = reportSender;
    }

    @Override
    public final void safeRun() {
        this.sender.sendNext();
    }
}

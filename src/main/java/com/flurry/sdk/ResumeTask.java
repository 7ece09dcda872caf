package com.flurry.sdk;

final class ResumeTask extends Task {
    final ReportSender sender;

    ResumeTask(ReportSender reportSender) {
        this.sender = reportSender;
    }

    @Override
    public final void safeRun() {
        // Each run asks the sender to send its next item.
        this.sender.sendNext();
    }
}

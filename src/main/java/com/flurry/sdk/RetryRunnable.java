package com.flurry.sdk;

/**
 * Each safeRun asks the stored sender to transmit once.
 */
public final class RetryRunnable extends Task {
    final ReportSender sender;

    public RetryRunnable(ReportSender reportSender) {
        sender = reportSender;
    }

    @Override
    public final void safeRun() {
        ReportSender.triggerTransmit(sender);
    }
}

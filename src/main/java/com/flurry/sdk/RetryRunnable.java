package com.flurry.sdk;

public final class RetryRunnable extends Task {
    final ReportSender O000000o;

    public RetryRunnable(ReportSender reportSender) {
        O000000o = reportSender;
    }

    @Override
    public final void safeRun() {
        ReportSender.access$1500(O000000o);
    }
}

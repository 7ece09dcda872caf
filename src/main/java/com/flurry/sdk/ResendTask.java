package com.flurry.sdk;

/**
 * Asks the sender, on the worker, to send its next stored block.
 */
final class ResendTask extends Task {
    final BlockSender sender;

    ResendTask(BlockSender blockSender) {
        this.sender = blockSender;
    }

    @Override
    public final void safeRun() {
        // Each run resumes once; posting the task twice resumes twice.
        this.sender.resumeSending();
    }
}

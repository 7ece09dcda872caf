/*
 * Task that calls clear on its BlockSender when run; its marker field is always null.
 */
package com.flurry.sdk;

final class ClearTask extends Task {
    final SenderMarker marker = null;
    final BlockSender sender;

    ClearTask(BlockSender blockSender) {
        this.sender = blockSender;
    }

    @Override
    public final void safeRun() {
        this.sender.clear();
    }
}

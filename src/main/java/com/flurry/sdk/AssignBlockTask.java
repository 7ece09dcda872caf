/*
 * Task that, when run, replaces its BlockSender's block reference with a new SenderBlockRef built
 * from the stored name.
 */
package com.flurry.sdk;

final class AssignBlockTask extends Task {
    final String name;
    final BlockSender sender;

    AssignBlockTask(BlockSender blockSender, String name) {
        this.sender = blockSender;
        this.name = name;
    }

    @Override
    public final void safeRun() {
        this.sender.blockRef = new SenderBlockRef(this.name);
    }
}

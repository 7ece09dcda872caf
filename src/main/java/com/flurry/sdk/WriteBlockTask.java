/*
 * Task that carries a block's bytes, id and name and passes them to its sender's writeBlock when
 * run.
 */
package com.flurry.sdk;

final class WriteBlockTask extends Task {
    final String blockId;
    final String blockName;
    final byte[] data;
    final BlockSender sender;

    WriteBlockTask(BlockSender blockSender, byte[] data, String blockId, String blockName) {
        this.sender = blockSender;
        this.data = data;
        this.blockId = blockId;
        this.blockName = blockName;
    }

    @Override
    public final void safeRun() {
        this.sender.writeBlock(this.data, this.blockId, this.blockName);
    }
}

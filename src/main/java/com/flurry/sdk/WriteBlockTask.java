package com.flurry.sdk;

final class WriteBlockTask extends Task {
    final String blockId;
    final String blockName;
    final byte[] data;
    final BlockSender sender;

    WriteBlockTask(BlockSender blockSender, byte[] bArr, String str, String str2) {
        this.sender = blockSender;
        this.data = bArr;
        this.blockId = str;
        this.blockName = str2;
    }

    @Override
    public final void safeRun() {
        // Defers the block write to the sender, passing data, id and name unchanged.
        this.sender.writeBlock(this.data, this.blockId, this.blockName);
    }
}

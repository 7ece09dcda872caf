/*
 * Task that deletes a stored block through the sender's block reference, then removes the block's
 * id from the in-progress set. It logs an error when either step reports that nothing was done,
 * and a failure in the first step does not skip the second.
 */
package com.flurry.sdk;

import android.util.Log;

final class DeleteBlockTask extends Task {
    final String blockId;
    final String blockName;
    final BlockSender sender;

    DeleteBlockTask(BlockSender blockSender, String blockId, String blockName) {
        this.sender = blockSender;
        this.blockId = blockId;
        this.blockName = blockName;
    }

    @Override
    public final void safeRun() {
        if (!this.sender.blockRef.deleteBlock(this.blockId, this.blockName)) {
            FlurryLogger.logWithLevel(Log.ERROR, this.sender.TAG, "Internal error. Block wasn't deleted with id = " + this.blockId);
        }
        if (!this.sender.inProgressBlocks.remove(this.blockId)) {
            FlurryLogger.logWithLevel(Log.ERROR, this.sender.TAG, "Internal error. Block with id = " + this.blockId + " was not in progress state");
        }
    }
}

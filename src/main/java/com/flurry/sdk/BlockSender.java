package com.flurry.sdk;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stores data blocks in files and sends them one at a time; a block leaves its file only when
 * the subclass reports it sent. Sending resumes when the network comes back.
 */
public abstract class BlockSender {
    static final String TAG = "BlockSender";
    SenderBlockRef blockRef;
    /**
     * Ids that were sent but not yet deleted or released; resumeSending adds one only when this
     * set is empty.
     */
    final Set<String> inProgressBlocks = Collections.synchronizedSet(new HashSet<String>());
    final EventListener networkListener = new NetworkStateListener(this);

    protected BlockSender(String indexName) {
        WeakListenerRegistry.getInstance().bind("com.flurry.android.sdk.NetworkStateEvent", this.networkListener);
        // Until this assigns blockRef, resumeSending returns at once.
        FlurryCore.getInstance().postOnWorker(new AssignBlockTask(this, indexName));
        FlurryCore.getInstance().postOnWorker(new ResendTask(this));
    }

    /**
     * Sends one block; the subclass then calls deleteSentBlock or releaseBlock.
     */
    protected abstract void sendBlock(byte[] data, String blockId, String blockName);

    /**
     * Stores the data as a new block under the name on the worker, or at once on this thread.
     */
    public final void storeBlock(byte[] data, String blockName, boolean now) {
        // The new DataBlock supplies the id, which also names the block's file.
        DataBlock dataBlock = new DataBlock(data);
        Task task = new WriteBlockTask(this, dataBlock.data, dataBlock.id, blockName);
        if (now) {
            task.run();
        } else {
            FlurryCore.getInstance().postOnWorker(task);
        }
    }

    final synchronized void writeBlock(byte[] data, String blockId, String blockName) {
        DataBlock dataBlock = new DataBlock((byte) 0);
        dataBlock.id = blockId;
        dataBlock.data = data;
        // On a failed write the index stays unchanged and nothing is sent.
        if (!DataBlock.openFile(blockId).write(dataBlock)) {
            return;
        }
        // The index is updated only after the file is written.
        this.blockRef.addBlock(blockId, blockName);
        FlurryLogger.logWithLevel(Log.INFO, TAG, "Stored block " + blockId + " for " + blockName);
        resumeSending();
    }

    /**
     * Sends the first stored block that is not already on its way, while the network is up and no
     * other block is in flight.
     */
    public final synchronized void resumeSending() {
        // Any block in flight stops a new send, so only one block is out at a time.
        if (this.blockRef == null || !this.inProgressBlocks.isEmpty()) {
            return;
        }
        if (!NetworkManager.getInstance().networkAvailable) {
            FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Network is not available, blocks stay stored");
            return;
        }
        for (Map.Entry<String, List<String>> entry : this.blockRef.getBlocks().entrySet()) {
            for (String blockId : entry.getValue()) {
                DataBlock dataBlock = (DataBlock) DataBlock.openFile(blockId).read();
                // A missing or unreadable file is dropped from the index and the next id is tried.
                if (dataBlock == null) {
                    this.blockRef.deleteBlock(blockId, entry.getKey());
                    continue;
                }
                // Marked before sendBlock, so a nested resumeSending returns early.
                this.inProgressBlocks.add(blockId);
                sendBlock(dataBlock.data, blockId, entry.getKey());
                return;
            }
        }
    }

    protected final void deleteSentBlock(String blockId, String blockName) {
        FlurryCore.getInstance().postOnWorker(new DeleteBlockTask(this, blockId, blockName));
    }

    /**
     * The block stays stored for a later attempt.
     */
    protected final synchronized void releaseBlock(String blockId) {
        // Does not call resumeSending, so the block waits for the next trigger.
        this.inProgressBlocks.remove(blockId);
    }

    final synchronized void clear() {
        for (Map.Entry<String, List<String>> entry : this.blockRef.getBlocks().entrySet()) {
            for (String blockId : entry.getValue()) {
                this.blockRef.deleteBlock(blockId, entry.getKey());
            }
        }
        this.inProgressBlocks.clear();
    }
}

package com.flurry.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A sender's index of its stored DataBlocks: the block ids in order under each block name. The
 * names and each name's ids are kept in files as lists of StringBlock, so the blocks outlive
 * the process.
 */
public final class SenderBlockRef {
    private static final String TAG = "SenderBlockRef";
    /**
     * File name is this prefix plus indexName for the names list, then "." and blockName for one
     * name's ids.
     */
    private static final String INDEX_PREFIX = ".yflurrydatasenderindex.";
    private final String indexName;
    /**
     * Insertion order keeps the names, and so getBlocks, in the order they were first added.
     */
    private final Map<String, List<String>> idsByName = new LinkedHashMap<>();

    SenderBlockRef(String indexName) {
        this.indexName = indexName;
        // A null read leaves the index empty.
        List names = (List) indexFile(null).read();
        if (names != null) {
            for (Object name : names) {
                String blockName = ((StringBlock) name).value;
                // A name without an ids file is kept with an empty list.
                List ids = (List) indexFile(blockName).read();
                List<String> list = new ArrayList<>();
                if (ids != null) {
                    for (Object id : ids) {
                        list.add(((StringBlock) id).value);
                    }
                }
                this.idsByName.put(blockName, list);
            }
        }
    }

    private BlockFile indexFile(String blockName) {
        String fileName = INDEX_PREFIX + this.indexName + (blockName == null ? "" : "." + blockName);
        return new BlockFile(FlurryCore.getInstance().appContext.getFileStreamPath(fileName), INDEX_PREFIX, 1,
            new ReportBufferFactory(this));
    }

    /**
     * Rewrites the names file and only this name's ids file. A name no longer in the map has its
     * ids file deleted.
     */
    private void save(String blockName) {
        List<StringBlock> names = new ArrayList<>();
        for (String name : this.idsByName.keySet()) {
            names.add(new StringBlock(name));
        }
        indexFile(null).write(names);
        List<String> ids = this.idsByName.get(blockName);
        if (ids == null) {
            indexFile(blockName).delete();
        } else {
            List<StringBlock> list = new ArrayList<>();
            for (String id : ids) {
                list.add(new StringBlock(id));
            }
            indexFile(blockName).write(list);
        }
    }

    final synchronized void addBlock(String blockId, String blockName) {
        List<String> ids = this.idsByName.get(blockName);
        if (ids == null) {
            ids = new ArrayList<>();
            this.idsByName.put(blockName, ids);
        }
        ids.add(blockId);
        // Saved on every add, so each addBlock rewrites both files.
        save(blockName);
    }

    /**
     * Copies of the names and, per name, of the ids, in the order they were added.
     */
    final synchronized Map<String, List<String>> getBlocks() {
        Map<String, List<String>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : this.idsByName.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    /**
     * Drops the id from the index and deletes its block file; false if either was missing.
     */
    final synchronized boolean deleteBlock(String blockId, String blockName) {
        List<String> ids = this.idsByName.get(blockName);
        // Removes only the first matching id; duplicates stay.
        boolean removed = ids != null && ids.remove(blockId);
        // A name whose last id is removed is dropped, so no empty list is kept.
        if (ids != null && ids.isEmpty()) {
            this.idsByName.remove(blockName);
        }
        if (removed) {
            save(blockName);
        }
        // The block file is deleted even when the id was not in the index.
        boolean deleted = DataBlock.openFile(blockId).delete();
        FlurryLogger.logWithLevel(Log.DEBUG, TAG, "Deleted block " + blockId + " of " + blockName + ": " + (removed && deleted));
        return removed && deleted;
    }
}

/*
 * Byte payload tagged with a random UUID string id, plus helpers that map a block id to its
 * prefixed file name and to a BlockFile in the app's file directory.
 */
package com.flurry.sdk;

import java.io.File;
import java.util.UUID;

public final class DataBlock {
    String id;
    byte[] data;

    private DataBlock() {
    }

    /**
     * Lets the serializers create a block with no id or data; the byte argument is ignored.
     */
    DataBlock(byte ignored) {
        this();
    }

    public DataBlock(byte[] data) {
        this.id = UUID.randomUUID().toString();
        this.data = data;
    }

    public static String toFileName(String blockId) {
        return ".yflurrydatasenderblock." + String.valueOf(blockId);
    }

    public static BlockFile openFile(String blockId) {
        return new BlockFile(FlurryCore.getInstance().appContext.getFileStreamPath(toFileName(blockId)), ".yflurrydatasenderblock.", 2, new BlockReaderFactory());
    }
}

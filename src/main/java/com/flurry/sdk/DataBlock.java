package com.flurry.sdk;

import java.io.File;
import java.util.UUID;

public final class DataBlock {
    String id;
    byte[] data;

    private DataBlock() {
    }

    /**
     * Lets serializers create a block and fill in the data; id stays null.
     */
    DataBlock(byte ignored) {
        this();
    }

    public DataBlock(byte[] bArr) {
        this.id = UUID.randomUUID().toString();
        this.data = bArr;
    }

    public static String toFileName(String str) {
        // String.valueOf turns a null id into "null" rather than throwing.
        return ".yflurrydatasenderblock." + String.valueOf(str);
    }

    public static BlockFile openFile(String str) {
        FlurryCore instance = FlurryCore.getInstance();
        // Format 2 makes BlockSerializer store block lengths as ints.
        return new BlockFile(instance.appContext.getFileStreamPath(toFileName(str)), ".yflurrydatasenderblock.", 2, new BlockReaderFactory());
    }
}

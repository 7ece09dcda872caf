package com.flurry.sdk;

/**
 * One byte-array record of RawBytesSerializer; data stays null for an empty record.
 */
public final class RawBytes {
    byte[] data;

    /**
     * Lets the serializer create a record and fill in the data.
     */
    RawBytes(byte ignored) {
    }
}

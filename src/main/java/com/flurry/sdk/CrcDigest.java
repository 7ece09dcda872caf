package com.flurry.sdk;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.zip.CRC32;

/**
 * MessageDigest adapter over CRC32 that yields a 4-byte digest.
 */
public final class CrcDigest extends MessageDigest {
    private CRC32 crc = new CRC32();

    /** Creates a new {@code CrcDigest}. */
    public CrcDigest() {
        super("CRC");
    }

    /**
     * Returns the current CRC value as four big-endian bytes without resetting.
     *
     * @return the array of bytes for the resulting hash value.
     */
    public final byte[] getDigestBytes() {
        // Unlike digest(), this does not call engineReset, so later updates keep accumulating onto
        // the same CRC.
        return engineDigest();
    }

    /**
     * Returns the computed digest as an integer.
     *
     * @return integer
     */
    public final int getDigestInt() {
        // Reads the four bytes back as a signed int. CRC values of 0x80000000 and above come out
        // negative.
        ByteBuffer byteBuffer = ByteBuffer.wrap(engineDigest());
        return byteBuffer.getInt();
    }

    /**
     * Returns the current CRC value as four big-endian bytes.
     *
     * @return the array of bytes for the resulting hash value.
     */
    @Override
    protected final byte[] engineDigest() {
        long val = crc.getValue();
        // Splits the 32-bit CRC into big-endian bytes. For example, 0x12345678 gives 0x12, 0x34,
        // 0x56, 0x78. The first mask keeps bits 24 to 31, because getValue never sets higher bits.
        return new byte[] { (byte) ((val & ~0xffffffL) >> 24),
            (byte) ((val & 0xff0000L) >> 16), (byte) ((val & 0xff00) >> 8),
            (byte) ((val & 0xff) >> 0)
        };
    }

    /** Resets the crc value of the update crc. */
    @Override
    protected final void engineReset() {
        crc.reset();
    }

    /**
     * Updates the digest using the specified byte. Overrides the
     * engineUpdate method in {@code MessageDigest}.
     *
     * @param    input
     *          the byte with which to update the digest.
     */
    @Override
    protected final void engineUpdate(byte input) {
        crc.update(input);
    }

    /**
     * Updates the digest using the specified array of bytes,
     * starting at the specified offset. Overrides the
     * engineUpdate method in {@code MessageDigest}.
     *
     * @param    input
     *            the array of bytes.
     *
     * @param    offset
     *            the offset to start from in the array of bytes.
     *
     * @param    len
     *            the number of bytes to use, starting at
     *            {@code offset}.
     */
    @Override
    protected final void engineUpdate(byte[] input, int offset, int len) {
        crc.update(input, offset, len);
    }
}

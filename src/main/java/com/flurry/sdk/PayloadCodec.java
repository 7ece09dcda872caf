/*
 * Decodes a stored payload in three stages. It XORs the bytes in place with a position-dependent
 * mask, passes them through GzipSerializer wrapping ByteArraySerializer to get a byte[], and
 * parses that with the reader Serializer. computeChecksum derives an int from a byte array through
 * CrcDigest.
 */
package com.flurry.sdk;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class PayloadCodec {
    public static final String EMPTY_STRING = "";
    private static final byte[] key = new byte[0];
    public String name;
    public Serializer reader;

    public PayloadCodec(String name, Serializer reader) {
        this.name = name;
        this.reader = reader;
    }

    public final Object decode(byte[] bytes) throws IOException {
        if (bytes == null) {
            throw new IOException("Decoding: " + this.name + ": Nothing to decode");
        }
        // unscramble overwrites the caller's array in place, so the bytes passed to decode are
        // changed afterwards.
        byte[] unscrambled = unscramble(bytes);
        byte[] original = (byte[]) new GzipSerializer(new ByteArraySerializer()).readObject(new ByteArrayInputStream(unscrambled));
        // new String uses the platform default charset, and this line appears only in
        // FlurryLogger's tagged mode.
        FlurryLogger.logWithLevel(Log.DEBUG, EMPTY_STRING, "Decoding: " + this.name + ": " + new String(original));
        return this.reader.readObject(new ByteArrayInputStream(original));
    }

    private static byte[] unscramble(byte[] result) {
        xorObfuscate(result);
        return result;
    }

    // XORs each byte in place with the key and a mask derived from its position.
    public static void xorObfuscate(byte[] input) {
        if (input == null) {
            return;
        }
        int length = input.length;
        int keyLength = key.length;
        for (int index = 0; index < length; index++) {
            // Mask example: index 10 gives 310 % 251 = 59, so that byte is also XORed with 59.
            // Applying the same call again restores the original bytes.
            input[index] = (byte) (input[index] ^ key[index % keyLength] ^ index * 31 % 251);
        }
    }

    public static int computeChecksum(byte[] bytes) {
        if (bytes == null) {
            // Null input returns 0 without creating a CrcDigest.
            return 0;
        }
        CrcDigest crc = new CrcDigest();
        crc.update(bytes);
        return crc.getDigestInt();
    }
}

package android.support.g.e.advertising;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Standard Base64 (RFC 4648 alphabet, "=" padding) as SignUtils and Base64OutputStream use it.
 * Options: bit 1 encode, bit 8 break lines at 76 characters.
 */
public class Base64Codec {

    /**
     * A character's index here is its 6-bit value, e.g. 'T' is 19.
     */
    private static final byte[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

    private static final byte EQUALS_SIGN = '=';

    // -9 invalid, -5 white space, -1 padding, 0..63 a Base64 digit
    private static final byte[] DECODABET = new byte[128];

    static {
        // Every code not set below stays -9, which decode rejects.
        java.util.Arrays.fill(DECODABET, (byte) -9);
        DECODABET[' '] = -5;
        DECODABET['\t'] = -5;
        DECODABET['\n'] = -5;
        DECODABET['\r'] = -5;
        DECODABET['\f'] = -5;
        DECODABET[EQUALS_SIGN] = -1;
        for (int i = 0; i < ALPHABET.length; i++) {
            DECODABET[ALPHABET[i]] = (byte) i;
        }
    }

    /**
     * The options are ignored; all callers share the one table.
     */
    static byte[] getDecodabet(int options) {
        return DECODABET;
    }

    /**
     * Encodes the first numSigBytes (1 to 3) of threeBytes into the four bytes of b4, padding with "=".
     */
    static byte[] encode3to4(byte[] b4, byte[] threeBytes, int numSigBytes, int options) {
        // The bytes are packed into 24 bits and cut into four 6-bit digits. Missing bytes count as
        // zero, e.g. "Man" gives "TWFu" and "M" gives "TQ==".
        int bits = (threeBytes[0] & 0xff) << 16
                | (numSigBytes > 1 ? (threeBytes[1] & 0xff) << 8 : 0)
                | (numSigBytes > 2 ? threeBytes[2] & 0xff : 0);
        b4[0] = ALPHABET[(bits >>> 18) & 0x3f];
        b4[1] = ALPHABET[(bits >>> 12) & 0x3f];
        // One byte gives two digits and "==", two bytes give three digits and "=".
        b4[2] = numSigBytes > 1 ? ALPHABET[(bits >>> 6) & 0x3f] : EQUALS_SIGN;
        b4[3] = numSigBytes > 2 ? ALPHABET[bits & 0x3f] : EQUALS_SIGN;
        return b4;
    }

    /**
     * Decodes four Base64 characters at source[srcOffset] into destination[destOffset]; returns
     * the number of bytes written (1 to 3).
     */
    static int decode4to3(byte[] source, int srcOffset, byte[] destination, int destOffset, int options) {
        byte[] decodabet = getDecodabet(options);
        int bits = (decodabet[source[srcOffset]] & 0x3f) << 18
                | (decodabet[source[srcOffset + 1]] & 0x3f) << 12;
        // A "=" in third place means the group held one byte, so only the top 8 of the 12 bits are
        // kept.
        if (source[srcOffset + 2] == EQUALS_SIGN) {
            destination[destOffset] = (byte) (bits >>> 16);
            return 1;
        }
        bits |= (decodabet[source[srcOffset + 2]] & 0x3f) << 6;
        if (source[srcOffset + 3] == EQUALS_SIGN) {
            destination[destOffset] = (byte) (bits >>> 16);
            destination[destOffset + 1] = (byte) (bits >>> 8);
            return 2;
        }
        bits |= decodabet[source[srcOffset + 3]] & 0x3f;
        destination[destOffset] = (byte) (bits >>> 16);
        destination[destOffset + 1] = (byte) (bits >>> 8);
        destination[destOffset + 2] = (byte) bits;
        return 3;
    }

    public static String encodeBytes(byte[] source) {
        // Every 3 input bytes, the last group rounded up, give 4 characters, e.g. 4 bytes give 8.
        StringBuilder builder = new StringBuilder((source.length + 2) / 3 * 4);
        byte[] b4 = new byte[4];
        byte[] three = new byte[3];
        for (int i = 0; i < source.length; i += 3) {
            int len = Math.min(3, source.length - i);
            System.arraycopy(source, i, three, 0, len);
            // No line breaks are inserted, whatever the option.
            encode3to4(b4, three, len, 1);
            for (byte b : b4) {
                builder.append((char) b);
            }
        }
        return builder.toString();
    }

    public static byte[] decode(String source) throws IOException {
        byte[] decodabet = getDecodabet(0);
        ByteArrayOutputStream out = new ByteArrayOutputStream(source.length() * 3 / 4);
        byte[] b4 = new byte[4];
        byte[] b3 = new byte[3];
        int pos = 0;
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            // Characters above 127 are outside the table and count as invalid.
            byte value = c < 128 ? decodabet[c] : -9;
            if (value == -5) {
                continue;
            }
            // Only -9 fails here; padding (-1) and digits (0..63) are collected.
            if (value < -5) {
                throw new IOException("Invalid Base64 character at " + i);
            }
            b4[pos++] = (byte) c;
            if (pos == 4) {
                out.write(b3, 0, decode4to3(b4, 0, b3, 0, 0));
                pos = 0;
                // A group ending in "=" ends the data; anything after it is ignored.
                if (c == EQUALS_SIGN) {
                    break;
                }
            }
        }
        // Leftover characters mean the length without white space is not a multiple of 4, e.g.
        // "TWE" fails.
        if (pos != 0) {
            throw new IOException("Base64 input not properly padded.");
        }
        return out.toByteArray();
    }
}

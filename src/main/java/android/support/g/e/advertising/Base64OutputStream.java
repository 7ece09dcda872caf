package android.support.g.e.advertising;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * <p>
 * A {@link Base64OutputStream} will write data to another
 * <tt>OutputStream</tt>, given in the constructor, and
 * encode/decode to/from Base64 notation on the fly.
 * </p>
 *
 * <p>
 * <b>Note:</b> Data is encoded or decoded one byte at a time,
 * which is simpler and less efficient than
 * {@link Base64Codec#encodeBytes(byte[])} and
 * {@link Base64Codec#decode(String)}.
 * </p>
 */
public class Base64OutputStream extends FilterOutputStream {
    private boolean breakLines;       // Break lines at 76 characters
    private boolean encoding;         // Encoding or decoding
    private int bufferLength;         // Length of buffer (3 or 4)
    private int bufferPos;            // Number of meaningful bytes in the buffer
    private int lineLength;
    private boolean passThrough;
    private int options;             // Record options used to create the stream.

    private byte[] decodabet;       // Local copies to avoid extra method calls
    private byte[] buffer;         // Buffer for holding bytes.
    private byte[] outBuffer;  // Buffer for the encoded or decoded output.


    /**
     * Constructs a Base64OutputStream in ENCODE or DECODE mode.
     *
     * @param out     the {@link OutputStream} to which data is written.
     * @param options Specified options: bit 1 selects encoding, bit 8 breaks lines.
     */
    public Base64OutputStream(OutputStream out, int options) {
        super(out);
        this.breakLines = (options & 8) != 0;
        this.encoding = (options & 1) != 0;
        // Encoding takes 3 input bytes per 4-char group. Decoding takes 4 chars per group of up to
        // 3 output bytes.
        this.bufferLength = encoding ? 3 : 4;
        this.buffer = new byte[bufferLength];
        this.bufferPos = 0;
        this.lineLength = 0;
        this.passThrough = false;
        // Four bytes covers one group in either mode: 4 encoded chars, or up to 3 decoded bytes.
        this.outBuffer = new byte[4];
        this.options = options;
        this.decodabet = Base64Codec.getDecodabet(options);
    }   // end constructor

    /**
     * Writes out any bytes still pending in the buffer.
     */
    public void flushBase64() throws IOException {
        // In encode mode, a partial group of 1 or 2 bytes is written out as one final group.
        // Decoding accepts only whole 4-char groups, so leftover chars are an error.
        if (bufferPos > 0) {
            if (encoding) {
                out.write(Base64Codec.encode3to4(outBuffer, buffer, bufferPos, options));
                bufferPos = 0;
            } else {
                throw new IOException("Base64 input not properly padded.");
            }   // end else: decoding
        }   // end if: buffer partially full

    }   // end flush

    /**
     * Flushes and closes (I think, in the superclass) the stream.
     */
    @Override
    public void close() throws IOException {
        // 1. Ensure that pending characters are written
        flushBase64();

        // 2. Actually close the stream
        // Base class both flushes and closes.
        super.close();

        // Buffer and out are null after close, so any later write throws a NullPointerException.
        buffer = null;
        out = null;
    }   // end close

    @Override
    public void write(int theByte) throws IOException {
        // Encoding suspended?
        if (passThrough) {
            this.out.write(theByte);
            return;
        }   // end if: supsended

        // Encode?
        if (encoding) {
            // Each full group of 3 bytes yields 4 chars; for example, 6 input bytes give 8 output
            // chars.
            buffer[bufferPos++] = (byte) theByte;
            if (bufferPos >= bufferLength) {  // Enough to encode.
                this.out.write(Base64Codec.encode3to4(outBuffer, buffer, bufferLength, options));

                lineLength += 4;
                // 76 chars is 19 groups, so a newline follows every 19th group.
                if (breakLines && lineLength >= 76) {
                    this.out.write(10);
                    lineLength = 0;
                }   // end if: end of line

                bufferPos = 0;
            }   // end if: enough to output
        } else {
            // Meaningful Base64 character? (-5 marks white space)
            if (decodabet[theByte & 0x7f] > -5) {
                buffer[bufferPos++] = (byte) theByte;
                if (bufferPos >= bufferLength) {  // Enough to output.
                    // Only the length returned by decode4to3 is written, because outBuffer has
                    // room for more bytes than a group may yield.
                    int len = Base64Codec.decode4to3(buffer, 0, outBuffer, 0, options);
                    out.write(outBuffer, 0, len);
                    bufferPos = 0;
                }   // end if: enough to output
            } else if (decodabet[theByte & 0x7f] != -5) {
                throw new IOException("Invalid character in Base64 data.");
            }   // end else: not white space either
        }   // end else: decoding
    }   // end write

    @Override
    public void write(byte[] theBytes, int off, int len) throws IOException {
        // Encoding suspended?
        if (passThrough) {
            this.out.write(theBytes, off, len);
            return;
        }   // end if: supsended

        // Sending each byte through write(int) keeps the group and line counters consistent.
        for (int i = 0; i < len; i++) {
            write(theBytes[off + i]);
        }   // end for: each byte written

    }   // end write

}   // end class Base64OutputStream

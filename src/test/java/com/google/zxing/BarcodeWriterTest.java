package com.google.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.zxing.common.BitMatrix;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class BarcodeWriterTest {

    /** Each format that BarcodeWriter's switch names is encoded into a matrix with marks in it. */
    @Test
    public void encodesTextForEveryFormatOfItsSwitch() throws Exception {
        // Insertion order keeps the formats encoded in a fixed order, so the first failure is
        // always the same format.
        Map<BarcodeFormat, String> contents = new LinkedHashMap<>();
        // Each numeric content is one digit short of its format's full length (8, 8, 13 and 12 for
        // these four), leaving the check digit to the writer.
        contents.put(BarcodeFormat.EAN_8, "1234567");
        contents.put(BarcodeFormat.UPC_E, "0123456");
        contents.put(BarcodeFormat.EAN_13, "123456789012");
        contents.put(BarcodeFormat.UPC_A, "12345678901");
        contents.put(BarcodeFormat.QR_CODE, "volume booster");
        // Code 39 and Code 93 get uppercase text, which their basic character sets hold without
        // shift pairs.
        contents.put(BarcodeFormat.CODE_39, "VOLUME");
        contents.put(BarcodeFormat.CODE_93, "VOLUME");
        contents.put(BarcodeFormat.CODE_128, "volume booster");
        contents.put(BarcodeFormat.ITF, "123456");
        contents.put(BarcodeFormat.PDF_417, "volume booster");
        // Codabar contents begin and end with one of its start/stop characters, A to D.
        contents.put(BarcodeFormat.CODABAR, "A123B");
        contents.put(BarcodeFormat.DATA_MATRIX, "volume booster");
        contents.put(BarcodeFormat.AZTEC, "volume booster");
        BarcodeEncoder writer = new BarcodeWriter();
        for (Map.Entry<BarcodeFormat, String> e : contents.entrySet()) {
            BitMatrix matrix = writer.encode(e.getValue(), e.getKey(), 200, 100, null);
            // The enclosing rectangle is null only when no bit is set, so a blank matrix fails
            // here under its format's name.
            assertNotNull(e.getKey().toString(), matrix.getEnclosingRectangle());
        }
    }

    /** A format without a case and empty contents are refused; a writer's own refusal comes wrapped in a WriterException. */
    @Test
    public void refusesUnhandledFormatsEmptyContentsAndTooMuchData() throws Exception {
        BarcodeWriter writer = new BarcodeWriter();
        for (BarcodeFormat format : Arrays.asList(BarcodeFormat.MAXICODE, BarcodeFormat.RSS_14)) {
            try {
                writer.encode("volume", format, 100, 100, null);
                fail(format.toString());
            } catch (IllegalArgumentException expected) {
                assertEquals("No encoder available for format " + format, expected.getMessage());
            }
        }
        for (BarcodeFormat format : Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128)) {
            try {
                writer.encode("", format, 100, 100, null);
                fail(format.toString());
            } catch (IllegalArgumentException expected) {
                assertEquals("Found empty contents", expected.getMessage());
            }
        }
        // 8000 byte-mode characters exceed what the largest QR version holds (2953 bytes at the
        // lowest error correction).
        char[] tooMuch = new char[8000];
        Arrays.fill(tooMuch, 'v');
        try {
            writer.encode(new String(tooMuch), BarcodeFormat.QR_CODE, 100, 100, null);
            fail();
        } catch (WriterException expected) {
            // The cause is the format writer's own WriterException, which BarcodeWriter wraps.
            assertTrue(expected.getCause() instanceof WriterException);
        }
    }
}

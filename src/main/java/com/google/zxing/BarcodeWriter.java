/*
 * Picks a writer for the requested barcode format, creating a fresh writer instance on every call,
 * then hands the whole request to it. No state is shared between calls, and the result is whatever
 * BitMatrix the chosen writer builds.
 */
package com.google.zxing;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;

import java.util.Map;

public final class BarcodeWriter implements BarcodeEncoder {
    /**
     * Contents, width, height and hints reach the chosen writer unchanged; this method checks none
     * of them and adds no default hints.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException {
        Writer writer;
        // A null format makes this switch throw NullPointerException before any writer is created.
        switch (format) {
            case EAN_8:
                writer = new EAN8Writer();
                break;
            case UPC_E:
                writer = new UPCEWriter();
                break;
            case EAN_13:
                writer = new EAN13Writer();
                break;
            case UPC_A:
                writer = new UPCAWriter();
                break;
            case QR_CODE:
                writer = new com.google.zxing.qrcode.QRCodeWriter();
                break;
            case CODE_39:
                writer = new com.google.zxing.oned.Code39Writer();
                break;
            case CODE_93:
                writer = new com.google.zxing.oned.Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case ITF:
                writer = new ITFWriter();
                break;
            case PDF_417:
                writer = new com.google.zxing.pdf417.PDF417Writer();
                break;
            case CODABAR:
                writer = new com.google.zxing.oned.CodaBarWriter();
                break;
            case DATA_MATRIX:
                writer = new com.google.zxing.datamatrix.DataMatrixWriter();
                break;
            case AZTEC:
                writer = new com.google.zxing.aztec.AztecWriter();
                break;
            // Formats without a case throw IllegalArgumentException, which is unchecked and not
            // WriterException.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        try {
            // The same format is passed on, so the delegate is asked to encode exactly the format
            // it was chosen for.
            return writer.encode(contents, format, width, height, hints);
        } catch (WriterException e) {
            // Rethrows a writer failure as a new WriterException built from the caught one, so
            // callers still see only WriterException from encoding.
            throw new WriterException(e);
        }
    }
}

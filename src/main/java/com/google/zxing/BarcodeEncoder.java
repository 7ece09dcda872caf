package com.google.zxing;

import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Unsupported formats in BarcodeWriter throw unchecked IllegalArgumentException, not
 * WriterException.
 */
public interface BarcodeEncoder {
    /**
     * BarcodeWriter implements this by handing each format to its own writer.
     */
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) throws WriterException;
}

package com.google.O000000o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface O0000Oo {
    /**
     * O0000O0o implements this by handing each format to its own writer.
     */
    BitMatrix O000000o(String str, BarcodeFormat barcodeFormat, int i, int i2, Map map) throws WriterException;
}

package com.google.O000000o;

import com.google.O000000o.O00000Oo.O00000Oo;
import com.google.O000000o.O00000o.O00000o;
import com.google.O000000o.O00000o.O0000o;
import com.google.O000000o.O00000o.O000O0OO;
import com.google.O000000o.O00000o.O000OO00;
import com.google.O000000o.O00000o.O000OOo0;
import com.google.O000000o.O00000o.O00oOooO;

import java.util.Map;

/**
 * Routes encoding to a writer chosen per format, and that writer implements the same interface.
 */
public final class O0000O0o implements O0000Oo {
    @Override
    public O00000Oo O000000o(String str, O000000o_2 barcodeFormat, int i, int i2, Map map) throws O0000o00 {
        O0000Oo writer;
        // A null format throws NullPointerException from this switch before any writer is chosen.
        switch (barcodeFormat) {
            case EAN_8:
                writer = new O00oOooO();
                break;
            case UPC_E:
                writer = new O000OOo0();
                break;
            case EAN_13:
                writer = new O0000o();
                break;
            case UPC_A:
                writer = new O000OO00();
                break;
            case QR_CODE:
                writer = new com.google.O000000o.O00000oo.O0000O0o();
                break;
            case CODE_39:
                writer = new com.google.O000000o.O00000o.O0000Oo0();
                break;
            case CODE_93:
                writer = new com.google.O000000o.O00000o.O0000o00();
                break;
            case CODE_128:
                writer = new O00000o();
                break;
            case ITF:
                writer = new O000O0OO();
                break;
            case PDF_417:
                writer = new com.google.O000000o.O00000oO.O00000o();
                break;
            case CODABAR:
                writer = new com.google.O000000o.O00000o.O00000Oo();
                break;
            case DATA_MATRIX:
                writer = new com.google.O000000o.O00000o0.O000000o_2();
                break;
            case AZTEC:
                writer = new com.google.O000000o.O000000o.O000000o_2();
                break;
            // Formats without a case throw IllegalArgumentException, which is unchecked and not
            // O0000o00.
            default:
                throw new IllegalArgumentException("No encoder available for format " + barcodeFormat);
        }
        // A new writer is built on every call.
        return writer.O000000o(str, barcodeFormat, i, i2, map);
    }
}

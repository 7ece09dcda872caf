package com.google.O000000o;

import com.google.O000000o.O00000Oo.O00000Oo;

import java.util.Map;

public interface O0000Oo {
    /**
     * O0000O0o implements this by handing each format to its own writer.
     */
    O00000Oo O000000o(String str, O000000o_2 barcodeFormat, int i, int i2, Map map) throws O0000o00;
}

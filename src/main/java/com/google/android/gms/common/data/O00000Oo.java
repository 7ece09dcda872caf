package com.google.android.gms.common.data;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;

public class O00000Oo {
    private final String[] O000000o;
    private final ArrayList O00000Oo;
    private final String O00000o0;
    private final HashMap O00000o;
    private boolean O00000oO;
    private String O00000oo;

    /**
     * Columns go through O00o0000.O000000o before any field is set. The list and map start empty,
     * the flag false and the string null.
     */
    O00000Oo(String[] columns, String column) {
        this.O000000o = (String[]) Preconditions.checkNotNull(columns);
        this.O00000Oo = new ArrayList();
        this.O00000o0 = column;
        this.O00000o = new HashMap();
        this.O00000oO = false;
        this.O00000oo = null;
    }
}

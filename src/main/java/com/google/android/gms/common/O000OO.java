package com.google.android.gms.common;

final class O000OO {
    static final O0000Oo[] O000000o;

    static {
        O000000o = new O0000Oo[]{new O000OOOo(O0000Oo.O000000o("")), new O000OOo0(O0000Oo.O000000o(""))};
    }
}

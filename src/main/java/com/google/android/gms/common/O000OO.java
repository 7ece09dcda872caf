package com.google.android.gms.common;

final class O000OO {
    static final O0000Oo[] CERTIFICATES;

    static {
        CERTIFICATES = new O0000Oo[]{new O000OOOo(O0000Oo.toLatin1Bytes("")), new O000OOo0(O0000Oo.toLatin1Bytes(""))};
    }
}

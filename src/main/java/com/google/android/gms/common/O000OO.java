package com.google.android.gms.common;

final class O000OO {
    static final O0000Oo[] CERTIFICATES;

    static {
        CERTIFICATES = new O0000Oo[]{new ListedCertificate(O0000Oo.toLatin1Bytes("")), new SecondListedCertificate(O0000Oo.toLatin1Bytes(""))};
    }
}

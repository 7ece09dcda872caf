/*
 * Holds a static array of two CertData instances, built once when the class loads.
 */
package com.google.android.gms.common;

final class O000OO {
    static final CertData[] CERTIFICATES;

    static {
        CERTIFICATES = new CertData[]{new ListedCertificate(CertData.toLatin1Bytes("")), new SecondListedCertificate(CertData.toLatin1Bytes(""))};
    }
}

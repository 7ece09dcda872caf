// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common;

import java.util.Arrays;

/**
 * A certificate of O000OO's list: checked by the first 25 bytes of the literal it is built from,
 * and by its whole literal, which it makes again each time it is dropped.
 */
class ListedCertificate extends O000OO0o {
    ListedCertificate(byte[] certPrefix) {
        super(Arrays.copyOfRange(certPrefix, 0, 25));
    }

    @Override
    protected final byte[] computeBytes() {
        return CertData.toLatin1Bytes("");
    }
}

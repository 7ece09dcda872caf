/*
 * Certificate whose full byte array is kept as given, while only its first 25 bytes go to the base
 * class for the hash.
 */
package com.google.android.gms.common;

import java.util.Arrays;

final class O000OO00 extends CertData {
    private final byte[] bytes;

    O000OO00(byte[] certBytes) {
        super(Arrays.copyOfRange(certBytes, 0, 25));
        this.bytes = certBytes;
    }

    @Override
    final byte[] getBytes() {
        return this.bytes;
    }
}

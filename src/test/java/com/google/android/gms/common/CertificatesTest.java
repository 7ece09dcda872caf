package com.google.android.gms.common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A package's certificate is checked against the certificates O000OO holds: their data is empty,
 * so every real certificate is refused, with a message naming the package and its digest.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificatesTest {
    private static final byte[] SIGNATURE = CertData.toLatin1Bytes("a package's signing certificate, DER bytes");

    @Test
    public void certificatesAreComparedByTheirBytesAndTheEmptyListRefusesAll() {
        CertData certificate = new O000OO00(SIGNATURE);
        // A clone is a separate array with the same content, and it still compares equal, so
        // equality goes by the bytes and not by the array object.
        assertEquals(certificate, new O000OO00(SIGNATURE.clone()));
        // Dropping the last byte is enough to break equality.
        assertFalse(certificate.equals(new O000OO00(Arrays.copyOf(SIGNATURE, SIGNATURE.length - 1))));
        // Every certificate O000OO holds is checked in both directions, and none may match; if the
        // list is empty the loop asserts nothing.
        for (CertData held : O000OO.CERTIFICATES) {
            assertFalse(held.equals(certificate));
            assertFalse(certificate.equals(held));
        }

        O000OOo refused = O000OOo.notAllowed("com.example.app", certificate, false, false);
        assertFalse(refused.success);
        String message = refused.getErrorMessage();
        // Only the prefix is checked, because the digest after "sha1=" depends on the bytes of
        // SIGNATURE.
        assertTrue(message, message.startsWith("not whitelisted: pkg=com.example.app, sha1="));
        assertTrue(O000OOo.allowed().success);
    }
}

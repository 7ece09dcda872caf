// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common;

/**
 * The second certificate of O000OO's list; its literal is the same as the first's.
 */
final class SecondListedCertificate extends ListedCertificate {
    SecondListedCertificate(byte[] certPrefix) {
        super(certPrefix);
    }
}

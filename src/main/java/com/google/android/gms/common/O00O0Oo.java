/*
 * Failure result whose message is rebuilt on each getErrorMessage call. The message combines the
 * package name, the SHA-1 of the certificate bytes as lowercase hex, and the two flags.
 */
package com.google.android.gms.common;

import com.google.android.gms.common.util.AndroidUtilsLight;
import com.google.android.gms.common.util.Hex;

final class O00O0Oo extends O000OOo {
    private final boolean allowed;
    private final CertData certificate;
    private final boolean debugCertRejected;
    private final String packageName;

    /**
     * The notAllowed factory passes its isGooglePackage argument as allowed and its
     * requireGoogleSigned argument as debugCertRejected.
     */
    O00O0Oo(String packageName, CertData certificate, boolean allowed, boolean debugCertRejected) {
        super(false, null, null);
        this.packageName = packageName;
        this.certificate = certificate;
        this.allowed = allowed;
        this.debugCertRejected = debugCertRejected;
    }

    @Override
    final String getErrorMessage() {
        String intro;
        // The flag selects the prefix. For example, true gives "debug cert rejected: pkg=<name>,
        // sha1=<40 hex chars>", followed directly by the allowed value and the version suffix.
        if (this.debugCertRejected) {
            intro = "debug cert rejected";
        } else {
            intro = "not whitelisted";
        }
        String certDigest = Hex.bytesToStringLowercase(AndroidUtilsLight.getMessageDigest("SHA-1").digest(this.certificate.getBytes()));
        // The StringBuilder capacity is only an initial size estimate; the builder grows if the
        // text is longer.
        return new StringBuilder((((String.valueOf(intro).length() + 44) + String.valueOf(packageName).length()) + String.valueOf(certDigest).length())).append(intro).append(": pkg=").append(packageName).append(", sha1=").append(certDigest).append("").append(this.allowed).append(", ver=12451009.false").toString();
    }
}

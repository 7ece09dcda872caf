/*
 * Result of a certificate check, holding a success flag with an optional message and cause. One
 * shared instance stands for every success, and the static factories build failures. logFailure
 * writes to the debug log only when success is false.
 */
package com.google.android.gms.common;

import android.util.Log;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

@CheckReturnValue
class O000OOo {
    /**
     * A success carries no data, so this one instance is reused for every allowed result.
     */
    private static final O000OOo ALLOWED;
    private final Throwable cause;
    private final String errorMessage;
    final boolean success;

    static {
        ALLOWED = new O000OOo(true, null, null);
    }

    O000OOo(boolean success, @Nullable String errorMessage, @Nullable Throwable cause) {
        this.success = success;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    static O000OOo allowed() {
        return ALLOWED;
    }

    static O000OOo notAllowed(String errorMessage) {
        return new O000OOo(false, errorMessage, null);
    }

    /**
     * Returns the O00O0Oo subclass, which builds its message from the package and certificate only
     * when getErrorMessage is called.
     */
    static O000OOo notAllowed(String packageName, CertData certificate, boolean isGooglePackage, boolean requireGoogleSigned) {
        return new O00O0Oo(packageName, certificate, isGooglePackage, requireGoogleSigned);
    }

    static O000OOo notAllowed(String errorMessage, Throwable cause) {
        return new O000OOo(false, errorMessage, cause);
    }

    @Nullable
    String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Nothing is logged for a success. A failure is logged with the cause's stack trace when a
     * cause was given, and with the message alone otherwise.
     */
    final void logFailure() {
        if (!this.success) {
            if (this.cause != null) {
                Log.d("GoogleCertificatesRslt", getErrorMessage(), this.cause);
            } else {
                Log.d("GoogleCertificatesRslt", getErrorMessage());
            }
        }
    }
}

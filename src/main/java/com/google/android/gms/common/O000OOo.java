package com.google.android.gms.common;

import android.util.Log;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

@CheckReturnValue
class O000OOo {
    private static final O000OOo O00000Oo;
    private final Throwable O00000o;
    private final String O00000o0;
    final boolean O000000o;

    static {
        O00000Oo = new O000OOo(true, null, null);
    }

    O000OOo(boolean success, @Nullable String errorMessage, @Nullable Throwable cause) {
        this.O000000o = success;
        this.O00000o0 = errorMessage;
        this.O00000o = cause;
    }

    static O000OOo O000000o() {
        return O00000Oo;
    }

    static O000OOo O000000o(String errorMessage) {
        return new O000OOo(false, errorMessage, null);
    }

    static O000OOo O000000o(String packageName, O0000Oo certificate, boolean isGooglePackage, boolean requireGoogleSigned) {
        return new O00O0Oo(packageName, certificate, isGooglePackage, requireGoogleSigned);
    }

    static O000OOo O000000o(String errorMessage, Throwable cause) {
        return new O000OOo(false, errorMessage, cause);
    }

    @Nullable
    String O00000Oo() {
        return this.O00000o0;
    }

    final void O00000o0() {
        if (!this.O000000o) {
            if (this.O00000o != null) {
                Log.d("GoogleCertificatesRslt", O00000Oo(), this.O00000o);
            } else {
                Log.d("GoogleCertificatesRslt", O00000Oo());
            }
        }
    }
}

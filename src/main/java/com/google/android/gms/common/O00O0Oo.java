package com.google.android.gms.common;

import com.google.android.gms.common.util.AndroidUtilsLight;
import com.google.android.gms.common.util.Hex;

final class O00O0Oo extends O000OOo {
    private final boolean O00000o;
    private final O0000Oo O00000o0;
    private final boolean O00000oO;
    private final String O00000Oo;

    O00O0Oo(String packageName, O0000Oo certificate, boolean allowed, boolean debugCertRejected) {
        super(false, null, null);
        this.O00000Oo = packageName;
        this.O00000o0 = certificate;
        this.O00000o = allowed;
        this.O00000oO = debugCertRejected;
    }

    @Override
    final String O00000Oo() {
        String intro;
        if (this.O00000oO) {
            intro = "debug cert rejected";
        } else {
            intro = "not whitelisted";
        }
        String packageName = this.O00000Oo;
        String certDigest = Hex.bytesToStringLowercase(AndroidUtilsLight.getMessageDigest("SHA-1").digest(this.O00000o0.O000000o()));
        return new StringBuilder((((String.valueOf(intro).length() + 44) + String.valueOf(packageName).length()) + String.valueOf(certDigest).length())).append(intro).append(": pkg=").append(packageName).append(", sha1=").append(certDigest).append("").append(this.O00000o).append(", ver=12451009.false").toString();
    }
}

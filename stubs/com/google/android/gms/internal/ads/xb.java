// Stand-in for the Mobile Ads SDK's safe browsing report message (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class xb extends wx {
    /** 8: no threat found, 9: threats found. */
    public int O000000o;
    public String O00000Oo;
    public String O00000o0;
    public xc O00000o;
    public xj[] O00000oO;
    /** The click url. */
    public String O00000oo;
    public xk O0000OOo;
    /** Unsupported permissions. */
    public String[] O0000Oo0;
    /** Denied permissions. */
    public String[] O0000Oo;
    /** The webview's screenshot, PNG. */
    public byte[] screenshot;

    @Override
    void writeFields(ByteArrayOutputStream out) {
        writeInt(out, 1, O000000o);
        writeString(out, 2, O00000Oo);
        writeString(out, 3, O00000o0);
        writeMessage(out, 4, O00000o);
        for (int i = 0; O00000oO != null && i < O00000oO.length; i++) {
            writeMessage(out, 5, O00000oO[i]);
        }
        writeString(out, 6, O00000oo);
        writeMessage(out, 7, O0000OOo);
        writeStrings(out, 8, O0000Oo0);
        writeStrings(out, 9, O0000Oo);
        writeBytes(out, 10, screenshot);
    }
}

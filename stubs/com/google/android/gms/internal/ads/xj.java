// Stand-in for the Mobile Ads SDK's safe browsing resource message (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class xj extends wx {
    public int O000000o;
    public String O00000Oo;
    public xe O00000o0;
    public int O00000o;
    /** Threat types found for the url. */
    public String[] O00000oO = new String[0];

    @Override
    void writeFields(ByteArrayOutputStream out) {
        writeInt(out, 1, O000000o);
        writeString(out, 2, O00000Oo);
        writeMessage(out, 3, O00000o0);
        writeInt(out, 4, O00000o);
        writeStrings(out, 5, O00000oO);
    }
}

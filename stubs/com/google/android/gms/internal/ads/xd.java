// Stand-in for the Mobile Ads SDK's HTTP header message (the SDK, an ad service, is not rebuilt): name and value.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class xd extends wx {
    public byte[] O000000o;
    public byte[] O00000Oo;

    @Override
    void writeFields(ByteArrayOutputStream out) {
        writeBytes(out, 1, O000000o);
        writeBytes(out, 2, O00000Oo);
    }
}

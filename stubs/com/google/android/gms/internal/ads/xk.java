// Stand-in for the Mobile Ads SDK's client info message (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class xk extends wx {
    /** The SDK version. */
    public String O000000o;
    /** Play services' version. */
    public long O00000Oo;
    /** Whether the app runs as an instant app. */
    public boolean O00000o0;

    @Override
    void writeFields(ByteArrayOutputStream out) {
        writeString(out, 1, O000000o);
        writeInt(out, 2, O00000Oo);
        writeInt(out, 3, O00000o0 ? 1 : 0);
    }
}

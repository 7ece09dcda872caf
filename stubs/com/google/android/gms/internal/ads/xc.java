// Stand-in for the Mobile Ads SDK's safe browsing config id message (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class xc extends wx {
    public String O000000o;

    @Override
    void writeFields(ByteArrayOutputStream out) {
        writeString(out, 1, O000000o);
    }
}

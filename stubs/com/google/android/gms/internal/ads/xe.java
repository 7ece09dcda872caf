// Stand-in for the Mobile Ads SDK's HTTP headers message (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class xe extends wx {
    public xd[] O000000o;

    @Override
    void writeFields(ByteArrayOutputStream out) {
        for (int i = 0; O000000o != null && i < O000000o.length; i++) {
            writeMessage(out, 1, O000000o[i]);
        }
    }
}

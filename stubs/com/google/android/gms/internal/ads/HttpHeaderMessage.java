// Stand-in for the Mobile Ads SDK's HTTP header message (the SDK, an ad service, is not rebuilt): name and value.
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class HttpHeaderMessage extends ProtoMessage {
    public byte[] name;
    public byte[] value;

    @Override
    void writeFields(ByteArrayOutputStream out) {
        writeBytes(out, 1, name);
        writeBytes(out, 2, value);
    }
}

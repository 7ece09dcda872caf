// Stand-in for the Mobile Ads SDK's HTTP headers message (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class HttpHeadersMessage extends ProtoMessage {
    public HttpHeaderMessage[] headers;

    @Override
    void writeFields(ByteArrayOutputStream out) {
        for (int i = 0; headers != null && i < headers.length; i++) {
            writeMessage(out, 1, headers[i]);
        }
    }
}

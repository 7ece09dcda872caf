// Stand-in for the Mobile Ads SDK's safe browsing resource message (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class ReportResource extends ProtoMessage {
    public int index;
    public String url;
    public HttpHeadersMessage headers;
    public int type;
    /** Threat types found for the url. */
    public String[] threatTypes = new String[0];

    @Override
    void writeFields(ByteArrayOutputStream out) {
        writeInt(out, 1, index);
        writeString(out, 2, url);
        writeMessage(out, 3, headers);
        writeInt(out, 4, type);
        writeStrings(out, 5, threatTypes);
    }
}

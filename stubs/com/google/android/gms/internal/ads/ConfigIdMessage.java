// Stand-in for the Mobile Ads SDK's safe browsing config id message (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class ConfigIdMessage extends ProtoMessage {
    public String id;

    @Override
    void writeFields(ByteArrayOutputStream out) {
        writeString(out, 1, id);
    }
}

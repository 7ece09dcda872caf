// Stand-in for the Mobile Ads SDK's client info message (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class ClientInfoMessage extends ProtoMessage {
    /** The SDK version. */
    public String sdkVersion;
    /** Play services' version. */
    public long gmsVersion;
    /** Whether the app runs as an instant app. */
    public boolean instantApp;

    @Override
    void writeFields(ByteArrayOutputStream out) {
        writeString(out, 1, sdkVersion);
        writeInt(out, 2, gmsVersion);
        writeInt(out, 3, instantApp ? 1 : 0);
    }
}

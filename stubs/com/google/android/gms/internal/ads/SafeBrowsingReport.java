// Stand-in for the Mobile Ads SDK's safe browsing report message (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;

public final class SafeBrowsingReport extends ProtoMessage {
    /** 8: no threat found, 9: threats found. */
    public int type;
    public String url;
    public String O00000o0;
    public ConfigIdMessage configId;
    public ReportResource[] resources;
    /** The click url. */
    public String clickUrl;
    public ClientInfoMessage clientInfo;
    /** Unsupported permissions. */
    public String[] unsupportedPermissions;
    /** Denied permissions. */
    public String[] deniedPermissions;
    /** The webview's screenshot, PNG. */
    public byte[] screenshot;

    @Override
    void writeFields(ByteArrayOutputStream out) {
        writeInt(out, 1, type);
        writeString(out, 2, url);
        writeString(out, 3, O00000o0);
        writeMessage(out, 4, configId);
        for (int i = 0; resources != null && i < resources.length; i++) {
            writeMessage(out, 5, resources[i]);
        }
        writeString(out, 6, clickUrl);
        writeMessage(out, 7, clientInfo);
        writeStrings(out, 8, unsupportedPermissions);
        writeStrings(out, 9, deniedPermissions);
        writeBytes(out, 10, screenshot);
    }
}

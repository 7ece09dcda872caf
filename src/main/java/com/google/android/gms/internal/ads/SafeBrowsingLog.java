package com.google.android.gms.internal.ads;

/**
 * Both methods read the ajx.O00o0OOo flag on every call. Messages are dropped while it is false.
 */
@O0o00
public final class SafeBrowsingLog {
    public static void log(String message) {
        if (((Boolean) agr.O00000oo().O000000o(ajx.O00o0OOo)).booleanValue()) {
            k.O00000Oo(message);
        }
    }

    public static boolean isLoggingEnabled() {
        return ((Boolean) agr.O00000oo().O000000o(ajx.O00o0OOo)).booleanValue();
    }
}

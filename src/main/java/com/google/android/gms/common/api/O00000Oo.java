package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

/**
 * Subclasses build an O00oOooO from a context, looper, settings and two listeners.
 */
public abstract class O00000Oo extends O0000o {
    public abstract O00oOooO buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object options, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener);
}

package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

/**
 * Subclasses build an O00oOooO from a context, looper, settings and two listeners.
 */
public abstract class O00000Oo extends O0000o {
    public abstract O00oOooO O000000o(Context context, Looper looper, com.google.android.gms.common.internal.O000OO0o clientSettings, Object obj, O000OOo connectionListener, O000Oo0 connectionFailedListener);
}

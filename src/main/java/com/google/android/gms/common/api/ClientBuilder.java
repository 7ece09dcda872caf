package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

/**
 * Subclasses build an ApiClient from a context, looper, settings and two listeners.
 */
public abstract class ClientBuilder extends O0000o {
    /**
     * options is untyped, so nothing in this signature ties it to the API being built.
     */
    public abstract ApiClient buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object options, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener);
}

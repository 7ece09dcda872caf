// Part of Firebase instance id (firebase-iid is not served): the main-thread handler of Play services' replies.
package com.google.firebase.iid;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands each reply that Play services sends to O000O0o0's messenger on to it.
 */
final class O000O0o extends Handler {
    private final O000O0o0 client;

    O000O0o(O000O0o0 client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        O000O0o0.access$1500(this.client, message);
    }
}

// Part of Firebase instance id (firebase-iid is not served): the main-thread handler of Play services' replies.
package com.google.firebase.iid;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands each reply that Play services sends to InstanceIdRpc's messenger on to it.
 */
final class ReplyHandler extends Handler {
    private final InstanceIdRpc client;

    ReplyHandler(InstanceIdRpc client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        InstanceIdRpc.dispatchReply(this.client, message);
    }
}

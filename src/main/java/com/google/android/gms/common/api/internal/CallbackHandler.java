/*
 * Runs result callbacks and timeout notices on one looper's thread, which is the main looper
 * unless another is given. postResult packs the callback and result into a Pair under message 1,
 * and handleMessage unpacks the pair and invokes the callback. Message 2 carries a
 * BasePendingResult and hands it a timeout status.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;

public class CallbackHandler extends Handler {

    public CallbackHandler() {
        this(Looper.getMainLooper());
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public final void postResult(com.google.android.gms.common.api.ResultCallback callback,
            com.google.android.gms.common.api.Result result) {
        // Message code 1 must match the case in handleMessage that casts msg.obj back to a Pair of
        // callback and result.
        this.sendMessage(this.obtainMessage(1, new Pair(callback, result)));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Pair callbackAndResult = (Pair) msg.obj;
                com.google.android.gms.common.api.ResultCallback callback = (com.google.android.gms.common.api.ResultCallback) callbackAndResult.first;
                com.google.android.gms.common.api.Result result = (com.google.android.gms.common.api.Result) callbackAndResult.second;
                try {
                    callback.onResult(result);
                    return;
                } catch (RuntimeException e) {
                    // If the callback throws, the result is first passed to BasePendingResult.zzb
                    // and the same exception is then rethrown to the looper.
                    BasePendingResult.zzb(result);
                    throw e;
                }
            case 2:
                ((BasePendingResult) msg.obj).zzb(Status.RESULT_TIMEOUT);
                return;
            default:
                // Unknown codes are logged with a fresh stack trace instead of being thrown.
                Log.wtf("BasePendingResult", ("Don't know how to handle message: "
                        + msg.what), new Exception());
        }
    }

}

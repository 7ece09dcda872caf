/*
 * Runs connection events for one BaseGmsClient2 on the given looper. Each message carries the
 * client's connection sequence in arg1 and a code in what; arg2 holds a status or reason, and obj
 * a ListenerHolder or PendingIntent depending on the code. Codes 3 and 5 report a failure to the
 * progress listener and the client, 4 reports one or moves to state 3, 6 records a suspension, and
 * 1, 2 and 7 carry ListenerHolder callbacks that are either delivered or released.
 */
package com.google.android.gms.common.internal;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

final class GmsClientHandler extends Handler {
    private final BaseGmsClient2 client;

    public GmsClientHandler(BaseGmsClient2 client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages left over from an earlier connection attempt only release their callbacks
        if (this.client.connectionSequence.get() != message.arg1) {
            // Other stale codes are ignored without touching obj.
            if (isCallbackMessage(message)) {
                deliverMessage(message);
            }
        } else if ((message.what == 1 || message.what == 7 || message.what == 4 || message.what == 5) && !this.client.requiresSignIn()) {
            deliverMessage(message);
        } else if (message.what == 4) {
            // arg2 is the status code stored on the client; failure is reported if the service is
            // unavailable or the client is retrying.
            this.client.connectionResult = new ConnectionResult(message.arg2);
            if (!this.client.isServiceAvailable() || this.client.retrying) {
                ConnectionResult connectionResult = this.client.connectionResult != null ? this.client.connectionResult : new ConnectionResult(ConnectionResult.INTERNAL_ERROR);
                this.client.connectionProgressListener.onConnectionProgress(connectionResult);
                this.client.recordFailure(connectionResult);
                return;
            }
            // Otherwise updateState is called with 3 and no failure is reported yet.
            this.client.updateState(3, null);
        } else if (message.what == 5) {
            ConnectionResult connectionResult = this.client.connectionResult != null ? this.client.connectionResult : new ConnectionResult(ConnectionResult.INTERNAL_ERROR);
            this.client.connectionProgressListener.onConnectionProgress(connectionResult);
            this.client.recordFailure(connectionResult);
        } else if (message.what == 3) {
            PendingIntent pendingIntent;
            // obj is optional; anything other than a PendingIntent gives a result without one.
            if (message.obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) message.obj;
            } else {
                pendingIntent = null;
            }
            ConnectionResult connectionResult = new ConnectionResult(message.arg2, pendingIntent);
            this.client.connectionProgressListener.onConnectionProgress(connectionResult);
            this.client.recordFailure(connectionResult);
        } else if (message.what == 6) {
            // The order is state 5, then the connection callbacks (if set) and the client are
            // given arg2, then state 1 if the state is still 5.
            this.client.updateState(5, null);
            if (this.client.connectionCallbacks != null) {
                this.client.connectionCallbacks.onConnectionSuspended(message.arg2);
            }
            this.client.recordSuspension(message.arg2);
            this.client.updateStateIfCurrent(5, 1, null);
        } else if (message.what != 2 || this.client.isConnected()) {
            if (isCallbackMessage(message)) {
                ((ListenerHolder) message.obj).deliver();
                return;
            }
            int what = message.what;
            // Unknown codes are logged with a fresh Exception so the log carries the current
            // stack.
            Log.wtf("GmsClient", new StringBuilder(45).append("Don't know how to handle message: ").append(what).toString(), new Exception());
        } else {
            // Code 2 while disconnected is released without delivery.
            deliverMessage(message);
        }
    }

    /**
     * obj must be a ListenerHolder, or the cast throws. onListenerUnavailable() runs before unregister().
     */
    private static void deliverMessage(Message message) {
        ListenerHolder callback = (ListenerHolder) message.obj;
        callback.onListenerUnavailable();
        callback.unregister();
    }

    /**
     * Codes 1, 2 and 7 carry a ListenerHolder in obj.
     */
    private static boolean isCallbackMessage(Message message) {
        return message.what == 2 || message.what == 1 || message.what == 7;
    }
}

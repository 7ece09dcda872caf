package com.google.android.gms.common.internal;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runs every client message on the given looper. arg1 holds the counter value the message was
 * posted with, and it is checked against the client's current counter.
 */
final class GmsClientHandler extends Handler {
    private final O00000o client;

    public GmsClientHandler(O00000o client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages left over from an earlier connection attempt only release their callbacks
        if (this.client.O00000o0_3.get() != message.arg1) {
            if (isCallbackMessage(message)) {
                deliverMessage(message);
            }
        } else if ((message.what == 1 || message.what == 7 || message.what == 4 || message.what == 5) && !this.client.O00000o0()) {
            deliverMessage(message);
        } else if (message.what == 4) {
            this.client.O00oOooo = new ConnectionResult(message.arg2);
            if (!this.client.O000O00o() || this.client.O000O00o) {
                // Status 8 is used only when no stored result exists.
                ConnectionResult connectionResult = this.client.O00oOooo != null ? this.client.O00oOooo : new ConnectionResult(8);
                this.client.O00000Oo.O000000o(connectionResult);
                this.client.O000000o(connectionResult);
                return;
            }
            // Otherwise access$1900 is called with 3 and no failure is reported yet.
            O00000o.access$1900(this.client, 3, null);
        } else if (message.what == 5) {
            ConnectionResult connectionResult = this.client.O00oOooo != null ? this.client.O00oOooo : new ConnectionResult(8);
            this.client.O00000Oo.O000000o(connectionResult);
            this.client.O000000o(connectionResult);
        } else if (message.what == 3) {
            PendingIntent pendingIntent;
            // If obj is not a PendingIntent, including when it is null, the result carries no
            // resolution intent.
            if (message.obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) message.obj;
            } else {
                pendingIntent = null;
            }
            ConnectionResult connectionResult = new ConnectionResult(message.arg2, pendingIntent);
            this.client.O00000Oo.O000000o(connectionResult);
            this.client.O000000o(connectionResult);
        } else if (message.what == 6) {
            // The order is access$1900 with 5, then O0000oo (if set) and the client are given
            // arg2, then access$2100 with 5 and 1.
            O00000o.access$1900(this.client, 5, null);
            if (this.client.O0000oo != null) {
                this.client.O0000oo.O000000o(message.arg2);
            }
            this.client.O000000o(message.arg2);
            O00000o.access$2100(this.client, 5, 1, null);
        } else if (message.what != 2 || this.client.O00000Oo()) {
            if (isCallbackMessage(message)) {
                ((O0000Oo0) message.obj).O00000Oo();
                return;
            }
            int what = message.what;
            Log.wtf("GmsClient", new StringBuilder(45).append("Don't know how to handle message: ").append(what).toString(), new Exception());
        } else {
            deliverMessage(message);
        }
    }

    /**
     * obj must be an O0000Oo0, or the cast throws. O000000o() runs before O00000o0().
     */
    private static void deliverMessage(Message message) {
        O0000Oo0 callback = (O0000Oo0) message.obj;
        callback.O000000o();
        callback.O00000o0();
    }

    /**
     * Codes 1, 2 and 7 are the ones whose obj holds a callback.
     */
    private static boolean isCallbackMessage(Message message) {
        return message.what == 2 || message.what == 1 || message.what == 7;
    }
}

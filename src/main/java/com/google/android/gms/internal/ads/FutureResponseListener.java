/*
 * Completes a ResponseHolder's future with the first gmsg whose request id matches the holder's.
 * It holds the holder's lock so the check and the set cannot interleave with other code using that
 * lock.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.gmsg.GmsgListener;

import java.util.Map;

final class FutureResponseListener implements GmsgListener {
    private final ResponseHolder holder;

    FutureResponseListener(ResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGmsg(Object sender, Map params) {
        synchronized (this.holder.lock) {
            // Once the future is done, later messages are ignored.
            if (this.holder.future.isDone()) {
                return;
            }
            ParsedResponse parsedResponse = new ParsedResponse(-2, params);
            // Only complete the future with a response for the pending request
            if (!this.holder.requestId.equals(parsedResponse.getRequestId())) {
                return;
            }
            this.holder.future.set(parsedResponse);
        }
    }
}

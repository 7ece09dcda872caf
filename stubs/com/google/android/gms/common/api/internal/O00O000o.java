// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

/**
 * A task queued for an API through GoogleApiManager, with the sign-in session it was queued in.
 */
final class O00O000o {
    final PendingTask O000000o;
    final int O00000Oo;
    final com.google.android.gms.common.api.O000OOOo O00000o0;

    O00O000o(PendingTask task, int sessionId, com.google.android.gms.common.api.O000OOOo api) {
        this.O000000o = task;
        this.O00000Oo = sessionId;
        this.O00000o0 = api;
    }
}

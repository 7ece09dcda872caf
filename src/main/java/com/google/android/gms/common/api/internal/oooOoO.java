package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;

final class oooOoO implements Runnable {
    private final O0000Oo O00000Oo;
    private final ConnectionResult O000000o;

    oooOoO(O0000Oo handler, ConnectionResult connectionResult) {
        this.O00000Oo = handler;
        this.O000000o = connectionResult;
    }

    @Override
    public final void run() {
        // When O00000Oo() holds on the result, a flag is set on the handler before either branch
        // runs. Any other result is passed to the O0000OOo stored under O00000o0.
        if (this.O000000o.O00000Oo()) {
            O0000Oo.access$1600(O00000Oo, true);
            if (this.O00000Oo.O00000Oo.O00000o()) {
                this.O00000Oo.O000000o();
                return;
            } else {
                this.O00000Oo.O00000Oo.O000000o(null, Collections.emptySet());
                return;
            }
        }
        ((O0000OOo) this.O00000Oo.O000000o.O0000o00.get(this.O00000Oo.O00000o0)).O000000o(this.O000000o);
    }
}

package com.google.android.gms.common.O000000o;

import android.content.Context;

public class O00000o0 {

    private static O00000o0 O00000Oo = new O00000o0();
    private O00000Oo O000000o = null;

    public static O00000Oo O00000Oo(Context context) {
        return O00000Oo.O000000o(context);
    }

    /**
     * Builds one shared O00000Oo on first use, bound to the application context, or to the given
     * context when that is null. Later calls ignore their argument.
     */
    public synchronized O00000Oo O000000o(Context context) {
        if (this.O000000o == null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                applicationContext = context;
            }
            this.O000000o = new O00000Oo(applicationContext);
        }
        return this.O000000o;
    }
}

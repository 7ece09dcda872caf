package com.google.android.gms.ads.internal.gmsg;

import com.google.android.gms.internal.ads.SdkClass;

import java.net.URL;
import java.util.ArrayList;

@SdkClass
final class O00000Oo {
    private final String O000000o;
    private final URL O00000Oo;
    private final ArrayList O00000o0;

    private final String O00000o;

    /**
     * Keeps the passed list itself rather than a copy, and the getter returns that same list, so
     * changes made by either side show through.
     */
    O00000Oo(String name, URL url, ArrayList entries, String description) {
        this.O000000o = name;
        this.O00000Oo = url;
        this.O00000o0 = entries;
        this.O00000o = description;
    }

    public final String O000000o() {
        return O000000o;
    }

    public final URL O00000Oo() {
        return O00000Oo;
    }

    public final String O00000o() {
        return O00000o;
    }

    public final ArrayList O00000o0() {
        return O00000o0;
    }
}

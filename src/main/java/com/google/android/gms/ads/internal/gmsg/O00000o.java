package com.google.android.gms.ads.internal.gmsg;

import com.google.android.gms.internal.ads.SdkClass;

import java.util.List;

@SdkClass
final class O00000o {
    private final String O000000o;
    private final int O00000Oo;
    private final List O00000o0;
    private final String O00000o;

    O00000o(String name, int count, List items, String description) {
        this.O000000o = name;
        this.O00000Oo = count;
        this.O00000o0 = items;
        this.O00000o = description;
    }

    public final String O000000o() {
        return O000000o;
    }

    public final int O00000Oo() {
        return O00000Oo;
    }

    public final String O00000o() {
        return O00000o;
    }

    /**
     * Returns the same list given to the constructor, typed only as Iterable; changes the caller
     * makes to that list still show here.
     */
    public final Iterable O00000o0() {
        return O00000o0;
    }
}

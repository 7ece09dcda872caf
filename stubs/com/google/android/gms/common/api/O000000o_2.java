// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api;

/**
 * An API: its name and the builder of its clients, which O000OOOo asks for.
 */
public final class O000000o_2 {
    private final String O000000o;
    private final O00000Oo O00000Oo;

    public O000000o_2(String name, O00000Oo clientBuilder) {
        this.O000000o = name;
        this.O00000Oo = clientBuilder;
    }

    public final O00000Oo O000000o() {
        return this.O00000Oo;
    }

    public final String O00000Oo() {
        return this.O000000o;
    }
}

package com.flurry.sdk;

/**
 * Each call returns a new list serializer over a fresh oO0O000o.
 */
final class oOo00ooO implements ooooO000 {
    final oO0OO000 O000000o;

    oOo00ooO(oO0OO000 senderBlockRef) {
        O000000o = senderBlockRef;
    }

    /**
     * The int argument is ignored.
     */
    @Override
    public final oO0o0000 O000000o(int i) {
        return new oOo0o0oO(new oO0O000o());
    }
}

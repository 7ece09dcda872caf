package com.flurry.sdk;

public interface ooooO000 {
    /**
     * oOo00ooO ignores this int and always returns a new list serializer.
     */
    oO0o0000 O000000o(int i);
}

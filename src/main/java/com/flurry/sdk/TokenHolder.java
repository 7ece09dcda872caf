/*
 * Wraps one token string in a public mutable field that defaults to null.
 */
package com.flurry.sdk;

public final class TokenHolder {
    public String token;
}

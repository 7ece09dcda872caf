/*
 * Mutable box around one int, so callers can share and update a value by reference.
 */
package com.flurry.sdk;

public final class IntHolder {
    public int value;
}

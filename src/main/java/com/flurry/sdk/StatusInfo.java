/*
 * Pairs an int code with an enabled flag in public fields.
 */
package com.flurry.sdk;

public final class StatusInfo {
    public int code;
    public boolean enabled;
}

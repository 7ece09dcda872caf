/*
 * Pairs an int major number with a name string in public fields.
 */
package com.flurry.sdk;

public final class VersionInfo {
    public int major;
    public String name;
}

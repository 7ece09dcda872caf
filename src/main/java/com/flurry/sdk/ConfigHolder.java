/*
 * Wraps one AppInfo reference in a public mutable field that defaults to null.
 */
package com.flurry.sdk;

public final class ConfigHolder {
    public AppInfo sessionInfo;
}

/*
 * Wraps one LogLevel in a public mutable field that defaults to null.
 */
package com.flurry.sdk;

public final class LogLevelHolder {
    public LogLevel level;
}

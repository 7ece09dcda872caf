/*
 * Eight constants declared in alphabetical order, so ordinal() follows name order.
 */
package com.flurry.sdk;

public enum LogLevel {
    ALL,
    DEBUG,
    ERROR,
    FATAL,
    INFO,
    OFF,
    TRACE,
    WARN
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.gms.common;

public final class O000O0OO {
}

/*
 * Final, empty subclass of O00000o that adds no fields or methods.
 */
package com.google.android.gms.common.api;

public final class O000O00o extends O00000o {
}

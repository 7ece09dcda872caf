/*
 * Empty subclass of the empty base O0000o, left open to further extension.
 */
package com.google.android.gms.common.api;

public class O000O0o0 extends O0000o {
}

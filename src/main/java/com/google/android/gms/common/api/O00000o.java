/*
 * Empty base class, extended by the final classes O000O00o and O000O0o.
 */
package com.google.android.gms.common.api;

public class O00000o {
}

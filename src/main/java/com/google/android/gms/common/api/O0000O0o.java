/*
 * Root interface without members, extended by O0000Oo and O0000o00.
 */
package com.google.android.gms.common.api;

public interface O0000O0o {
}

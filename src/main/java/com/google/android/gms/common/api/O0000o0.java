/*
 * Interface with no members of its own that joins O0000Oo and O0000o00.
 */
package com.google.android.gms.common.api;

public interface O0000o0 extends O0000Oo, O0000o00 {
}

/*
 * Builds the parent with the given columns and a null unique column.
 */
package com.google.android.gms.common.data;

final class O00000o extends O00000Oo {
    O00000o(String[] columns, String uniqueColumn) {
        super(columns, null);
    }
}

package com.google.android.gms.common.data;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;

public class O00000Oo {
    private final String[] columns;
    private final ArrayList rows;
    private final String uniqueColumn;
    private final HashMap idToRowIndex;
    private boolean sorted;
    private String sortedColumn;

    /**
     * Columns go through Preconditions.checkNotNull before any field is set. The list and map start empty,
     * the flag false and the string null.
     */
    O00000Oo(String[] columns, String uniqueColumn) {
        this.columns = (String[]) Preconditions.checkNotNull(columns);
        this.rows = new ArrayList();
        this.uniqueColumn = uniqueColumn;
        this.idToRowIndex = new HashMap();
        this.sorted = false;
        this.sortedColumn = null;
    }
}

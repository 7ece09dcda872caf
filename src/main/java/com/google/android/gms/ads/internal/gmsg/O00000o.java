/*
 * Holds a name, a count, a list of items and a description, set once through the package-private
 * constructor and read back through getters.
 */
package com.google.android.gms.ads.internal.gmsg;

import com.google.android.gms.internal.ads.SdkClass;

import java.util.List;

@SdkClass
final class O00000o {
    private final String name;
    /**
     * Stored as given; it is never checked against the size of items.
     */
    private final int count;
    private final List items;
    private final String description;

    O00000o(String name, int count, List items, String description) {
        this.name = name;
        this.count = count;
        this.items = items;
        this.description = description;
    }

    public final String getName() {
        return name;
    }

    public final int getCount() {
        return count;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * Exposes the stored list only as an Iterable, so callers cannot use List methods on it
     * without a cast.
     */
    public final Iterable getItems() {
        return items;
    }
}

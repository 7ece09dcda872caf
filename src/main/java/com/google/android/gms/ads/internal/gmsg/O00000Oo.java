/*
 * Holds a name, a URL, a list of entries and a description, set once through the package-private
 * constructor and read back through getters.
 */
package com.google.android.gms.ads.internal.gmsg;

import com.google.android.gms.internal.ads.SdkClass;

import java.net.URL;
import java.util.ArrayList;

@SdkClass
final class O00000Oo {
    private final String name;
    private final URL url;
    private final ArrayList entries;

    private final String description;

    /**
     * No argument is checked, so any of them may be null.
     */
    O00000Oo(String name, URL url, ArrayList entries, String description) {
        this.name = name;
        this.url = url;
        this.entries = entries;
        this.description = description;
    }

    public final String getName() {
        return name;
    }

    public final URL getUrl() {
        return url;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * Returns the same list object the constructor received rather than a copy, so later changes
     * to it by any holder are seen by all.
     */
    public final ArrayList getEntries() {
        return entries;
    }
}

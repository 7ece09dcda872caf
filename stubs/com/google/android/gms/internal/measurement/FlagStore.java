// Stand-in for the measurement SDK's flag store (not served): the flag names and values that the provider at a Uri
// holds, read through the content resolver as key/value rows (none when no provider answers).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

final class FlagStore {
    private final ContentResolver resolver;
    private final Uri uri;

    FlagStore(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        try (Cursor cursor = resolver.query(uri, new String[] {"key", "value"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return map;
    }
}

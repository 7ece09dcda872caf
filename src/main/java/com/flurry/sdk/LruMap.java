/*
 * Insertion-ordered map capped at ten entries: putting an eleventh key drops the first key
 * inserted.
 */
package com.flurry.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

final class LruMap extends LinkedHashMap {
    final SessionState sessionState;

    LruMap(SessionState sessionState) {
        this.sessionState = sessionState;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry entry) {
        return size() > 10;
    }
}

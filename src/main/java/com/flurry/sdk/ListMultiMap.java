package com.flurry.sdk;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A MultiMap makes it easier to work with Maps of Lists.
 * Underlying datastructures will be created lazily as necessary.
 *
 */
public final class ListMultiMap<K, V> {
    /**
     * Never assigned here, so lists start at ArrayList's default capacity.
     */
    private int initialCapacity;
    public final Map<K, List<V>> map;

    /**
     * Create a new instance.
     */
    public ListMultiMap() {
        map = new HashMap<>();
    }

    /**
     * Get the list of object versions for a given key, or an empty
     * list if there is none.
     *
     * @param key lookup key.
     * @return collection of versions.
     */
    public final List<V> getValues(final K key) {
        // A null key always yields an empty result and is never looked up.
        if (key == null) {
            return Collections.emptyList();
        }
        final List<V> values = getList(key, false);
        // A found list is the live stored list, so changes to it alter the map. The fallback empty
        // list is immutable.
        return values == null ? Collections.<V>emptyList() : values;
    }

    /**
     * Get the list of object versions for a given key.
     *
     * @param key              lookup key.
     * @param createIfNotFount create a new entry if none exists.
     * @return list of versions.
     */
    public final List<V> getList(final K key, final boolean createIfNotFount) {
        List<V> list = map.get(key);
        // Lookups with the flag set to false never add entries. With it set to true, an empty list
        // may remain stored.
        if (createIfNotFount && list == null) {
            list = initialCapacity > 0 ? new ArrayList<V>(initialCapacity) : new ArrayList<V>();
            map.put(key, list);
        }

        return list;
    }

    /**
     * Clear the contents of the map.
     */
    public final void clear() {
        map.clear();
    }

    /**
     * Add a new value for a given key.
     *
     * @param key   the primary map key.
     * @param value the value to add to the list.
     */
    public final void addValue(final K key, final V value) {
        if (key == null) {
            return;
        }
        getList(key, true).add(value);
    }

    /**
     * Get a collection of all versions in the map.
     *
     * @return all versions.
     */
    public final Collection<AbstractMap.SimpleImmutableEntry<K, V>> entries() {
        // Flattens the map into one key/value pair per list element, in a new list on each call. A
        // key with three values yields three pairs.
        final List<AbstractMap.SimpleImmutableEntry<K, V>> list = new ArrayList<>();
        for (final Map.Entry<K, List<V>> entry : map.entrySet()) {
            for (final V each : entry.getValue()) {
                list.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), each));
            }
        }
        return list;
    }

    /**
     * Remove all values for a given key.
     *
     * @param key key for which to remove associated values.
     * @return true if any values were removed.
     */
    public final boolean removeAll(final K key) {
        final List<V> previousList = map.remove(key);
        return previousList != null;
    }

    /**
     * Remove a specific value for a given key.
     *
     * @return true if the value was found and removed.
     */
    public final boolean removeValue(final K key, final V value) {
        // A null key returns false without touching the map.
        if (key == null) {
            return false;
        }

        final List<V> list = getList(key, false);
        if (list != null) {
            // Removes only the first equal element. When the list becomes empty, the key is
            // dropped, so getList(key, false) then returns null.
            final boolean removed = list.remove(value);
            if (list.size() == 0) {
                map.remove(key);
            }

            return removed;
        }

        return false;
    }
}

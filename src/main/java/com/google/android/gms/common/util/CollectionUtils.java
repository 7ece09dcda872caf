/*
 * Builds small unmodifiable lists, sets and maps. By size, it picks the standard empty and
 * singleton forms or a container chosen for its capacity. newMap and newSet pick an ArrayMap or
 * ArraySet up to a size limit and a hash-based one above it. createMap and createSet fill those
 * containers, and the public builders wrap the result as unmodifiable.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionUtils {
    /**
     * Both arrays must be non-null; a mismatch such as 3 keys and 2 values throws
     * IllegalArgumentException with "3 != 2" in its message.
     */
    private static void checkLengthsEqual(Object[] keys, Object[] values) {
        if (keys.length == values.length) {
            return;
        }
        int keyCount = keys.length;
        int valueCount = values.length;
        // 66 is only the builder's starting capacity; the builder grows if the numbers need more
        // room.
        String message = new StringBuilder(66).append("Key and values array lengths not equal: ").append(keyCount).append(" != ").append(valueCount).toString();
        throw new IllegalArgumentException(message);
    }

    private static Map createMap(int capacity, boolean defaultLoadFactor, Object[] keys, Object[] values) {
        Map map = CollectionUtils.newMap(capacity, defaultLoadFactor);
        CollectionUtils.putEntries(map, keys, values);
        return map;
    }

    private static Set createSet(int capacity, boolean defaultLoadFactor, Object[] elements) {
        Set set = CollectionUtils.newSet(capacity, defaultLoadFactor);
        Collections.addAll(set, elements);
        return set;
    }

    @Deprecated
    public static List emptyList() {
        return Collections.emptyList();
    }

    @Deprecated
    public static Set emptySet() {
        return Collections.emptySet();
    }

    public static Map emptyMap() {
        return Collections.emptyMap();
    }

    /**
     * With defaultLoadFactor false, which every caller here passes, the load factor is 1.0 and
     * sizes up to 256 get an ArrayMap; with true, the values are 0.75 and 128. Capacity 300 with
     * false gives new HashMap(300, 1.0f).
     */
    private static Map newMap(int capacity, boolean defaultLoadFactor) {
        float loadFactor = defaultLoadFactor ? 0.75f : 1.0f;
        int arrayLimit = defaultLoadFactor ? 128 : 256;
        if (capacity <= arrayLimit) {
            return new ArrayMap(capacity);
        }
        return new HashMap(capacity, loadFactor);
    }

    /**
     * Same size rule as newMap, giving an ArraySet or a HashSet.
     */
    private static Set newSet(int capacity, boolean defaultLoadFactor) {
        float loadFactor = defaultLoadFactor ? 0.75f : 1.0f;
        int arrayLimit = defaultLoadFactor ? 128 : 256;
        if (capacity <= arrayLimit) {
            return new ArraySet(capacity);
        }
        return new HashSet(capacity, loadFactor);
    }

    /**
     * Zero elements give the shared empty list and one gives a singleton list. More give an
     * unmodifiable wrapper over Arrays.asList, so later writes to the passed array show through.
     */
    @Deprecated
    public static List listOf(Object ... elements) {
        int length = elements.length;
        if (length == 0) {
            return CollectionUtils.emptyList();
        }
        if (length != 1) {
            return Collections.unmodifiableList(Arrays.asList(elements));
        }
        return CollectionUtils.singletonList(elements[0]);
    }

    /**
     * A repeated key keeps the last value put, so the map may hold fewer than three entries.
     */
    public static Map mapOf(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3) {
        Map map = CollectionUtils.newMap(3, false);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        return Collections.unmodifiableMap(map);
    }

    /**
     * Throws for unequal lengths before anything else; keys[i] pairs with values[i], and a
     * repeated key keeps its last value.
     */
    public static Map mapOf(Object[] keys, Object[] values) {
        CollectionUtils.checkLengthsEqual(keys, values);
        int length = keys.length;
        if (length == 0) {
            return CollectionUtils.emptyMap();
        }
        if (length != 1) {
            return Collections.unmodifiableMap(CollectionUtils.createMap(keys.length, false, keys, values));
        }
        return CollectionUtils.singletonMap(keys[0], values[0]);
    }

    @Deprecated
    public static Set setOf(Object first, Object second) {
        Set set = CollectionUtils.newSet(2, false);
        set.add(first);
        set.add(second);
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    public static Set setOf(Object first, Object second, Object third) {
        Set set = CollectionUtils.newSet(3, false);
        set.add(first);
        set.add(second);
        set.add(third);
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    public static Set setOf(Object first, Object second, Object third, Object fourth) {
        Set set = CollectionUtils.newSet(4, false);
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    public static Set setOf(Object ... elements) {
        // Lengths up to 4 use the fixed forms. Case 4 has no body and leaves the switch for the
        // four-argument call below, while 5 or more fill a set sized to the array. Duplicates
        // collapse, so setOf(a, a, b) has two elements.
        switch (elements.length) {
            default: {
                return Collections.unmodifiableSet(CollectionUtils.createSet(elements.length, false, elements));
            }
            case 0: {
                return CollectionUtils.emptySet();
            }
            case 1: {
                return CollectionUtils.singletonSet(elements[0]);
            }
            case 2: {
                return CollectionUtils.setOf(elements[0], elements[1]);
            }
            case 3: {
                return CollectionUtils.setOf(elements[0], elements[1], elements[2]);
            }
            case 4: 
        }
        return CollectionUtils.setOf(elements[0], elements[1], elements[2], elements[3]);
    }

    @Deprecated
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    @Deprecated
    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    public static Map singletonMap(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }

    /**
     * Expects values to be at least as long as keys; callers check for equal lengths first.
     */
    private static void putEntries(Map map, Object[] keys, Object[] values) {
        int index = 0;
        while (index < keys.length) {
            map.put(keys[index], values[index]);
            ++index;
        }
    }
}

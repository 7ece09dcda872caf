/*
 * Provides static helpers that write primitive or object arrays to a StringBuilder as comma-joined
 * text, search an Object array with null-aware equality, and build shorter copies with matching
 * elements removed. contains builds on indexOf. removeElements calls contains when several values
 * are to be removed, then uses truncate to trim the result to the count kept.
 */
package com.google.android.gms.common.util;

import com.google.android.gms.common.internal.Objects;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ArrayUtils {
    /**
     * Each write method joins values with "," and adds no spaces or brackets, so {1, 2, 3} gives
     * "1,2,3". An empty array appends nothing. A null array throws because length is read.
     */
    public static void writeArray(StringBuilder stringBuilder, boolean[] values) {
        boolean[] array = values;
        int length = array.length;
        int index = 0;
        while (index < length) {
            boolean value = values[index];
            if (index != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(Boolean.toString(value));
            ++index;
        }
    }

    public static void writeArray(StringBuilder stringBuilder, double[] values) {
        double[] array = values;
        int length = array.length;
        int index = 0;
        while (index < length) {
            double value = values[index];
            if (index != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(Double.toString(value));
            ++index;
        }
    }

    public static void writeArray(StringBuilder stringBuilder, float[] values) {
        float[] array = values;
        int length = array.length;
        int index = 0;
        while (index < length) {
            float value = values[index];
            if (index != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(Float.toString(value));
            ++index;
        }
    }

    public static void writeArray(StringBuilder stringBuilder, int[] values) {
        int[] array = values;
        int length = array.length;
        int index = 0;
        while (index < length) {
            int value = values[index];
            if (index != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(Integer.toString(value));
            ++index;
        }
    }

    public static void writeArray(StringBuilder stringBuilder, long[] values) {
        long[] array = values;
        int length = array.length;
        int index = 0;
        while (index < length) {
            long value = values[index];
            if (index != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(Long.toString(value));
            ++index;
        }
    }

    public static void writeArray(StringBuilder stringBuilder, Object[] values) {
        Object[] array = values;
        int length = array.length;
        int index = 0;
        while (index < length) {
            Object value = array[index];
            if (index != 0) {
                stringBuilder.append(",");
            }
            // A null element throws here, since toString is called on it directly.
            stringBuilder.append(value.toString());
            ++index;
        }
    }

    /**
     * Each value goes between double quotes with no escaping, so {a, b} gives "a","b"; a null
     * element is written as null inside quotes.
     */
    public static void writeStringArray(StringBuilder stringBuilder, String[] values) {
        String[] array = values;
        int length = array.length;
        int index = 0;
        while (index < length) {
            String value = values[index];
            if (index != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append("\"").append(value).append("\"");
            ++index;
        }
    }

    /**
     * True only when indexOf finds a match, so a null or empty array gives false.
     */
    public static boolean contains(Object[] array, Object value) {
        return ArrayUtils.indexOf(array, value) >= 0;
    }

    /**
     * Returns the first index whose element equals value under Objects.equal, so a null value
     * matches a null element; a null or empty array gives -1. With {x, null, x} and value x, the
     * result is 0.
     */
    public static int indexOf(Object[] array, Object value) {
        int current;
        int length = array != null ? array.length : 0;
        for (int index = 0; index < length; index = current + 1) {
            current = index;
            if (!Objects.equal(array[current], value)) continue;
            return index;
        }
        return -1;
    }

    /**
     * Returns null for a null array and a full copy when toRemove is null or empty. Otherwise it
     * drops each element equal to any toRemove value and keeps the order: removing (2) from {1, 2,
     * 3, 2} gives {1, 3}.
     */
    public static Object[] removeElements(Object[] array, Object ... toRemove) {
        if (array == null) {
            return null;
        }
        if (toRemove != null && toRemove.length != 0) {
            int count = 0;
            // The buffer is as long as the input, which covers the case where nothing is removed;
            // truncate later cuts it to count.
            Object[] result = (Object[])Array.newInstance(toRemove.getClass().getComponentType(), array.length);
            // A single value to remove is compared directly, which avoids calling contains for
            // every element.
            if (toRemove.length == 1) {
                for (Object element : array) {
                    if (Objects.equal(toRemove[0], element)) continue;
                    result[count] = element;
                    ++count;
                }
            } else {
                Object[] source = array;
                int length = source.length;
                int index = 0;
                while (index < length) {
                    Object element = source[index];
                    // With several values, each element scans all of toRemove, so the cost grows
                    // with the product of the two lengths.
                    if (!ArrayUtils.contains(toRemove, element)) {
                        result[count] = element;
                        ++count;
                    }
                    ++index;
                }
            }
            return ArrayUtils.truncate(result, count);
        }
        return Arrays.copyOf(array, array.length);
    }

    /**
     * Returns the same array, not a copy, when length already matches. Otherwise Arrays.copyOf
     * keeps the leading elements for a shorter length, or pads with nulls for a longer one.
     */
    public static Object[] truncate(Object[] array, int length) {
        if (array == null) {
            return null;
        }
        return length == array.length ? array : Arrays.copyOf(array, length);
    }
}

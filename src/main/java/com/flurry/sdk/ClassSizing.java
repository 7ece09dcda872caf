/*
 * Holds a class together with a fixed initial capacity of 16.
 */
package com.flurry.sdk;

public final class ClassSizing {
    final int initialCapacity;
    final Class type;

    public ClassSizing(Class cls) {
        this.type = cls;
        this.initialCapacity = 16;
    }
}

/*
 * Adds a label string and a tags array to the inherited name and event.
 */
package com.flurry.sdk;

public final class ExtendedRecord extends BaseRecord {
    public String label;
    public String[] tags;
}

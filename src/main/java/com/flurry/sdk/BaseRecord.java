/*
 * Pairs a name with an EventRecord, and ExtendedRecord extends it with a label and tags.
 */
package com.flurry.sdk;

public class BaseRecord {
    public EventRecord event;
    public String name;
}

/*
 * Package-private fields that PayloadSerializer writes and reads in timestamp, flag, data order.
 */
package com.flurry.sdk;

public final class SerializedPayload {
    byte[] data;
    boolean flag;
    long timestamp;
}

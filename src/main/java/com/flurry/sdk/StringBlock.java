package com.flurry.sdk;

/**
 * One string record of StringSerializer.
 */
public final class StringBlock {
    String value;

    /**
     * Lets the serializer create a record and fill in the value.
     */
    StringBlock(byte ignored) {
    }

    /**
     * Stores the string as given; null is kept as the value.
     */
    StringBlock(String value) {
        this.value = value;
    }
}

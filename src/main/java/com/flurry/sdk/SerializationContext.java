package com.flurry.sdk;

/**
 * Owner carried by TypedOutputStream; nothing more of it is used.
 */
final class SerializationContext {
}

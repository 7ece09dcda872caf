/*
 * Empty marker interface with no methods; ClearTask declares a field of this type.
 */
package com.flurry.sdk;

public interface SenderMarker {
}

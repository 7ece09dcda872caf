/*
 * A checked exception with no fields or constructors of its own.
 */
package com.flurry.sdk;

public final class FlurryException extends Exception {
}

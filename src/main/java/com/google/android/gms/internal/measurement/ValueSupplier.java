package com.google.android.gms.internal.measurement;

/**
 * Object that provides a value.
 */
interface ValueSupplier
{
	/**
	 * Returns the current value as an Object; callers cast it to the type they expect.
	 */
	Object getValue();
}

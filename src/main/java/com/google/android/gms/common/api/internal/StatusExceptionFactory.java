/*
 * Converts a Status into an Exception.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionFactory {

    Exception toException(Status status);
}

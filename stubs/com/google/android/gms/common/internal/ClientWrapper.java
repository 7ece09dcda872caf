// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

/**
 * An API client that wraps another: listener registrations run against the wrapped one.
 */
public interface ClientWrapper {
    com.google.android.gms.common.api.AnyClient getUnderlyingClient();
}

// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

/**
 * Marks ApiConnectionManager as the connection listener of an API's client.
 */
interface ApiConnectionListener {
}

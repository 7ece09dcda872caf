package com.google.android.gms.common.api;

/**
 * Interface with no members, extended by O000O0OO and ApiClient.
 */
public interface AnyClient {
}

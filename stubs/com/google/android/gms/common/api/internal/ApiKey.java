// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiDescriptor;
import com.google.android.gms.common.internal.Objects;

/**
 * An API with its options: the key of its connection in GoogleApiManager. Equal for the same API
 * and equal options.
 */
public final class ApiKey {
    private final ApiDescriptor api;
    private final Object options;

    public ApiKey(ApiDescriptor api, Object options) {
        this.api = api;
        this.options = options;
    }

    public final String getName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey key = (ApiKey) other;
        return this.api == key.api && Objects.equal(this.options, key.options);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.api, this.options);
    }
}

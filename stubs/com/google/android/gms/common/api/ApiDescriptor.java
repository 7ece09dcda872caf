// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api;

/**
 * An API: its name and the builder of its clients, which O000OOOo asks for.
 */
public final class ApiDescriptor {
    private final String name;
    private final ClientBuilder clientBuilder;

    public ApiDescriptor(String name, ClientBuilder clientBuilder) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public final ClientBuilder getClientBuilder() {
        return this.clientBuilder;
    }

    public final String getName() {
        return this.name;
    }
}

// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.internal;

/**
 * What BaseGmsClient2 binds: the start action and the package that serves it, with the bind
 * flags. bind() and unbind() take the action first and the package second.
 */
final class ConnectionSpec {
    private final String endpointPackage;
    private final String action;
    private final boolean local;
    private final int bindFlags;

    ConnectionSpec(String endpointPackage, String action, boolean local, int bindFlags) {
        this.endpointPackage = endpointPackage;
        this.action = action;
        this.local = local;
        this.bindFlags = bindFlags;
    }

    /** The name bound: the start action. */
    final String getPackageName() {
        return this.action;
    }

    final String getEndpointPackage() {
        return this.endpointPackage;
    }

    final int getBindFlags() {
        return this.bindFlags;
    }
}

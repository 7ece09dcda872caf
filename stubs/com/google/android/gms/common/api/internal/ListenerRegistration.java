// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

/**
 * A listener registered on an API's connection: its task runs again each time the client connects.
 */
final class ListenerRegistration {
    final ApiTask task;

    ListenerRegistration(ApiTask task) {
        this.task = task;
    }
}

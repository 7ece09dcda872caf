// Stand-in for the measurement SDK's service container (not served): holds the service that lookups run on.
package com.google.android.gms.internal.measurement;

final class ServiceContainer {
    final MeasurementService measurementService;

    ServiceContainer(MeasurementService measurementService) {
        this.measurementService = measurementService;
    }
}

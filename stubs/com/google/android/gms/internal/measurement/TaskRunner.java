// Stand-in for the measurement SDK's task runner (not served): holds the service that processes events and the
// dispatcher that sends them.
package com.google.android.gms.internal.measurement;

final class TaskRunner {
    final MeasurementService eventManager;
    final MeasurementService.Dispatcher dispatcher;

    TaskRunner(MeasurementService eventManager) {
        this.eventManager = eventManager;
        this.dispatcher = eventManager.getDispatcher();
    }
}

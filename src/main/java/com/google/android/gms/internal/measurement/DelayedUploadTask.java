/*
 * When it fires, this delayed task validates the thread through the measurement service, logs an
 * info message, and asks the app component to start an upload.
 */
package com.google.android.gms.internal.measurement;

final class DelayedUploadTask extends DelayedTask {
    private final AppComponent appContext;
    private final MeasurementService measurementService;

    DelayedUploadTask(MeasurementService eventManager, ComponentProvider provider,
            AppComponent appComponent) {
        // Only the provider goes to DelayedTask; the service and app component are kept for
        // runTask.
        super(provider);
        this.measurementService = eventManager;
        this.appContext = appComponent;
    }

    @Override
    public final void runTask() {
        this.measurementService.validateThread();
        this.measurementService.getLogger().info().log("Starting upload from DelayedRunnable");
        this.appContext.startUpload();
    }
}

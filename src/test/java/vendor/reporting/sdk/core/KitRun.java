package vendor.reporting.sdk.core;

import android.app.Application;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the reporting kits through the SDK's start, Fabric.with, with the app's manifest meta-data
 * "com.crashlytics.ApiEndpoint" set to the given url, and waits for the onboarding kit's result.
 */
public final class KitRun {

    private KitRun() {
    }

    /**
     * Returns the Boolean the start passed to onSuccess; a failure comes out as
     * ExecutionException, and no answer within 30 seconds as TimeoutException.
     */
    public static Boolean start(String apiEndpoint, Kit... kits) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("com.crashlytics.ApiEndpoint", apiEndpoint);
        // Replaces the package's whole meta-data bundle in Robolectric's package manager, where
        // the SDK reads the endpoint.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        CompletableFuture<Boolean> result = new CompletableFuture<>();
        Fabric.with(app, new InitializationCallback<Boolean>() {
            @Override
            public void onFailure(Exception exception) {
                result.completeExceptionally(exception);
            }

            @Override
            public void onSuccess(Boolean configured) {
                result.complete(configured);
            }
        }, kits);
        return result.get(30, TimeUnit.SECONDS);
    }
}

// Stand-in for the reporting SDK's DependencyManager (not served): runs its kit's start on an executor and names the kits that the kit's DependsOn declares.
package vendor.reporting.sdk.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ExecutorService;

class DependencyManager implements DependencyProvider {
    private final Kit kit;

    DependencyManager(Kit kit) {
        this.kit = kit;
    }

    /** The kit classes named by the kit's DependsOn (Fabric starts those first). */
    @Override
    public Collection getDependencies() {
        return kit.hasDependsOn() ? Arrays.asList(kit.dependsOn.value()) : Collections.emptyList();
    }

    /**
     * Runs shouldInitialize, doInBackground and onPostExecute on the executor. The kit's callback
     * gets the result, or the failure: a KitException when shouldInitialize skips the kit.
     */
    void execute(ExecutorService executor, Void... params) {
        executor.execute(() -> {
            try {
                if (!kit.shouldInitialize()) {
                    throw new KitException(kit.getIdentifier() + " was skipped");
                }
                Object result = kit.doInBackground();
                kit.onPostExecute(result);
                kit.initializationCallback.onSuccess(result);
            } catch (Exception e) {
                kit.initializationCallback.onFailure(e);
            }
        });
    }
}

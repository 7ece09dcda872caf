/*
 * Base class for pluggable kits. initialize stores the owner, callback and settings provider and
 * wraps the context in a KitContext scoped to the kit's identifier and data path; after that,
 * startInitialization runs a DependencyManager on the owner's executor. Subclasses supply the
 * identifier, version and doInBackground, and may override the other hooks. Kits sort by their
 * DependsOn annotations, so a dependent kit compares after the kits it needs.
 */
package vendor.reporting.sdk.core;

import vendor.reporting.sdk.core.services.common.SettingsProvider;
import vendor.reporting.sdk.core.services.dependency.DependsOn;

import android.content.Context;

import java.io.File;
import java.util.Collection;

public abstract class Kit<Result> implements Comparable {

    Context context;
    Fabric fabric;
    InitializationCallback<Result> initializationCallback;
    SettingsProvider settingsController;
    DependencyManager dependencyManager = new DependencyManager(this);

    /**
     * Read from the runtime subclass, so the subclass's annotation counts; null when there is
     * none.
     */
    final DependsOn dependsOn = getClass().getAnnotation(DependsOn.class);

    public abstract String getIdentifier();

    public abstract String getVersion();

    void initialize(Context context, Fabric fabric, InitializationCallback<Result> initializationCallback, SettingsProvider settingsController) {
        this.fabric = fabric;
        this.context = new KitContext(context, getIdentifier(), getDataDirectoryPath());
        this.initializationCallback = initializationCallback;
        this.settingsController = settingsController;
    }

    protected boolean shouldInitialize() {
        return true;
    }

    protected void onPreExecute(Result result) {
    }

    protected abstract Result doInBackground();

    protected void onPostExecute(Result result) {
    }

    protected SettingsProvider getSettingsController() {
        return this.settingsController;
    }

    /**
     * initialize must come first, because fabric is read here.
     */
    final void startInitialization() {
        this.dependencyManager.execute(this.fabric.getExecutorService(), new Void[]{null});
    }

    public Fabric getFabric() {
        return this.fabric;
    }

    public Context getContext() {
        return this.context;
    }

    public String getDataDirectoryPath() {
        // A relative path made of a fixed hidden folder, the platform separator and the
        // identifier.
        return ".Fabric" + File.separator + getIdentifier();
    }

    /**
     * True when any class in the annotation is the other kit's class or one of its supertypes.
     */
    boolean dependsOnKit(Kit kit) {
        if (hasDependsOn()) {
            for (Class dependencyClass : this.dependsOn.value()) {
                if (dependencyClass.isAssignableFrom(kit.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean hasDependsOn() {
        return this.dependsOn != null;
    }

    protected Collection getDependencies() {
        return this.dependencyManager.getDependencies();
    }

    @Override
    public int compareTo(Object another) {
        return compareKitPriority((Kit) another);
    }

    /**
     * Returns 1 if this kit depends on another, -1 for the reverse, otherwise puts annotated kits
     * after unannotated ones. Example: this annotated and the other not gives 1; neither or both
     * annotated with no link gives 0.
     */
    public int compareKitPriority(Kit another) {
        if (dependsOnKit(another)) {
            return 1;
        }
        if (another.dependsOnKit(this)) {
            return -1;
        }
        if (hasDependsOn() && !another.hasDependsOn()) {
            return 1;
        }
        if (hasDependsOn() || !another.hasDependsOn()) {
            return 0;
        }
        return -1;
    }
}

package com.google.android.gms.internal.measurement;

/**
 * Base class for components that register with their owner and must be initialized exactly once
 * before use.
 */
abstract class InitializableComponent extends ComponentBase {
    private boolean initialized;

    InitializableComponent(AppComponent appComponent) {
        super(appComponent);
        // The component registers in the constructor, so the owner knows of it before initialize()
        // is called.
        this.owner.registerComponent(this);
    }

    protected abstract boolean onInitialize();

    final boolean isInitialized() {
        return this.initialized;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * A second call throws. The flag is set last, so if onInitialize or the owner notification
     * throws, the component stays uninitialized.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        this.owner.notifyInitialized();
        this.initialized = true;
    }
}

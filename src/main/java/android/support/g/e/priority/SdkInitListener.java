package android.support.g.e.priority;

/**
 * Told how the app's config load ended: failed, or loaded and whether it differs from the stored one.
 */
public interface SdkInitListener {
    void onConfigFailed();

    /**
     * changed is true only when the new config differs from the stored one.
     */
    void onConfigLoaded(boolean changed);
}

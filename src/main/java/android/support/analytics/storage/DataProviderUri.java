package android.support.analytics.storage;

/**
 * Renaming the class referenced below changes this URI and every query and insert that uses it.
 */
public class DataProviderUri {
    // the provider authority is built from the provider class name
    public static final String contentUri = "content://com.calnebex.volume_booster." + cc.class.getName() + "/analytics_data";
}

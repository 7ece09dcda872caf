package android.support.g.e.advertising;

/**
 * Holder for an advertising ID and its limit-tracking flag.
 */
public final class GaidInfo {

    private final String id;

    private final boolean limitTracking;

    /**
     * Package-private, so instances come only from this package. Both fields are fixed after
     * construction.
     */
    GaidInfo(String id, boolean limitTracking) {
        this.id = id;
        this.limitTracking = limitTracking;
    }

    /**
     * Returns the advertising ID.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns whether the user has limited ad tracking.
     */
    public boolean getLimitTracking() {
        return limitTracking;
    }
}

// Stand-in for the Mobile Ads SDK's search ad request (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class SearchAdRequest {
    /** The query. */
    public final String query;

    public SearchAdRequest(String query) {
        this.query = query;
    }
}

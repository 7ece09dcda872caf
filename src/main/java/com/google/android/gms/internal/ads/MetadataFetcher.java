/*
 * Returns a future of metadata fetched for a set of resources.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Set;

public interface MetadataFetcher {
    ListenableFuture fetchMetadata(Context context, Set set);
}

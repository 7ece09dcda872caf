/*
 * Holds one scope set that ClientSettings merges into its all-scopes union.
 */
package com.google.android.gms.common.internal;

import java.util.Set;

public final class ScopeHolder {
    public Set scopes;
}

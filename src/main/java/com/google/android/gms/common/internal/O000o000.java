/*
 * Abstract client base that builds a BaseGmsClient2 from ClientSettings. The api-level connection
 * and failure listeners are wrapped in ConnectionCallbacksAdapter and ConnectionFailedAdapter, and
 * the account and scope set are read from the settings once, at construction. getAccount and
 * getScopes then return those stored values. The scope set is whatever getImpliedScopes returns,
 * which subclasses may override, checked so that it holds nothing beyond the requested scopes.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public abstract class O000o000 extends BaseGmsClient2 implements com.google.android.gms.common.api.ApiClient {
    private final Account account;
    private final ClientSettings clientSettings;
    private final Set scopes;

    @Override
    public int getMinApkVersion() {
        return super.getMinApkVersion();
    }

    protected O000o000(Context context, Looper looper, int serviceId, ClientSettings clientSettings, com.google.android.gms.common.api.ConnectionListener connectionCallbacks, com.google.android.gms.common.api.ConnectionFailedListener connectionFailedListener) {
        // Fills in the connection manager and availability instance from static accessors, and
        // passes both listeners through Preconditions.checkNotNull before delegating.
        this(context, looper, ConnectionManager.getInstance(context), com.google.android.gms.common.ApiAvailability.getInstance(), serviceId, clientSettings, (com.google.android.gms.common.api.ConnectionListener) Preconditions.checkNotNull(connectionCallbacks), (com.google.android.gms.common.api.ConnectionFailedListener) Preconditions.checkNotNull(connectionFailedListener));
    }

    protected O000o000(Context context, Looper looper, ConnectionManager connectionManager, com.google.android.gms.common.ApiAvailability apiAvailability, int serviceId, ClientSettings clientSettings, com.google.android.gms.common.api.ConnectionListener connectionCallbacks, com.google.android.gms.common.api.ConnectionFailedListener connectionFailedListener) {
        // The real client class name from the settings is passed up with the adapted listeners.
        // The six-argument constructor rejects null listeners, but this one turns a null listener
        // into a null adapter.
        super(context, looper, connectionManager, apiAvailability, serviceId, wrapCallbacks(connectionCallbacks), wrapFailedListener(connectionFailedListener), clientSettings.getRealClientClassName());
        this.clientSettings = clientSettings;
        this.account = clientSettings.getAccount();
        // This calls the overridable getImpliedScopes(Set) during construction, so an override runs before
        // its own subclass fields are initialised.
        this.scopes = validateScopes(clientSettings.getAllRequestedScopes());
    }

    private static ConnectionCallbacks wrapCallbacks(com.google.android.gms.common.api.ConnectionListener connectionCallbacks) {
        if (connectionCallbacks == null) {
            return null;
        }
        return new ConnectionCallbacksAdapter(connectionCallbacks);
    }

    private static OnConnectionFailedListener wrapFailedListener(com.google.android.gms.common.api.ConnectionFailedListener connectionFailedListener) {
        if (connectionFailedListener == null) {
            return null;
        }
        return new ConnectionFailedAdapter(connectionFailedListener);
    }

    /**
     * By default the requested scopes are kept unchanged; an override's result must stay within
     * them.
     */
    protected Set getImpliedScopes(Set set) {
        return set;
    }

    // The implied scopes may only narrow the requested scopes, never add new ones.
    private final Set validateScopes(Set set) {
        // For example, requested {A, B} with implied {A} returns {A}, while implied {A, C} throws
        // when C is not found in the requested set.
        Set impliedScopes = getImpliedScopes(set);
        for (Scope scope : (Set<Scope>) impliedScopes) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return impliedScopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public Feature[] getRequiredFeatures() {
        // A new empty array is returned on each call, so no features are required unless a
        // subclass overrides this.
        return new Feature[0];
    }

    @Override
    protected final Set getScopes() {
        return this.scopes;
    }
}

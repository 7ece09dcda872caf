/*
 * Holds the settings for one client: an optional account, required scopes, a map of extra scope
 * holders and caller names. The constructor turns null inputs into empty collections and computes
 * the union of all scopes once, which getAllRequestedScopes then returns without recomputing.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.signin.SignInOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Only clientSessionId can change after construction. It is null until setClientSessionId is
 * called.
 */
public final class ClientSettings {
    private final Account account;
    private final Set allScopes;
    private final int clientId;
    private final String realClientPackageName;
    private final Set scopes;
    private final Map scopeMap;
    private final SignInOptions signInOptions;
    private Integer clientSessionId;
    private final String realClientClassName;
    private final View view;

    public ClientSettings(Account account, Set requiredScopes, Map scopeMap, int clientId, View view, String realClientPackageName, String realClientClassName, SignInOptions signInOptions) {
        this.account = account;
        // A null set becomes an empty set; otherwise getRequiredScopes returns a read-only view of
        // the caller's set.
        this.scopes = requiredScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(requiredScopes);
        // A null map becomes an empty map so the union loop below can iterate it.
        this.scopeMap = scopeMap == null ? Collections.emptyMap() : scopeMap;
        this.view = view;
        this.clientId = clientId;
        this.realClientClassName = realClientClassName;
        this.realClientPackageName = realClientPackageName;
        this.signInOptions = signInOptions;
        // Union of the directly requested scopes and those of every entry in the map
        Set allRequestedScopes = new HashSet(this.scopes);
        for (ScopeHolder scopeHolder : (Collection<ScopeHolder>) this.scopeMap.values()) {
            allRequestedScopes.addAll(scopeHolder.scopes);
        }
        // The union is a copy, so later edits to the map or its holders do not change it.
        this.allScopes = Collections.unmodifiableSet(allRequestedScopes);
    }

    @Nullable
    public final Account getAccount() {
        return this.account;
    }

    public final Account getAccountOrDefault() {
        // With no account, each call builds a new placeholder Account rather than returning a
        // shared one.
        return this.account != null ? this.account : new Account("<<default account>>", "com.google");
    }

    public final Set getAllRequestedScopes() {
        return this.allScopes;
    }

    public final Set getRequiredScopes() {
        return this.scopes;
    }

    @Nullable
    public final String getRealClientClassName() {
        return this.realClientClassName;
    }

    @Nullable
    public final String getRealClientPackageName() {
        return this.realClientPackageName;
    }

    @Nullable
    public final SignInOptions getSignInOptions() {
        return this.signInOptions;
    }

    @Nullable
    public final Integer getClientSessionId() {
        return this.clientSessionId;
    }

    public final void setClientSessionId(Integer clientSessionId) {
        this.clientSessionId = clientSessionId;
    }
}

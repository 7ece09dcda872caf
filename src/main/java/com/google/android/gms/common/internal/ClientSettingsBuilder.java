/*
 * Collects an account, caller package and class names, and scopes through chained setters, then
 * passes them to the ClientSettings constructor in build. Each setter returns the builder itself
 * so calls can be chained.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.support.v4.util.ArraySet;
import android.view.View;

import com.google.android.gms.signin.SignInOptions;

import java.util.Collection;
import java.util.Map;

/**
 * No setter changes clientId, signInOptions, view or scopeMap, so build always passes 0, DEFAULT,
 * null and null for them.
 */
public final class ClientSettingsBuilder {
    private Account account;
    private String realClientPackageName;
    private String realClientClassName;
    private ArraySet scopes;
    private int clientId = 0;
    private SignInOptions signInOptions = SignInOptions.DEFAULT;
    private Map scopeMap;
    private View view;

    public final ClientSettings build() {
        return new ClientSettings(this.account, this.scopes, this.scopeMap, this.clientId, this.view, this.realClientPackageName, this.realClientClassName, this.signInOptions);
    }

    public final ClientSettingsBuilder setAccount(Account account) {
        this.account = account;
        return this;
    }

    public final ClientSettingsBuilder setRealClientPackageName(String realClientPackageName) {
        this.realClientPackageName = realClientPackageName;
        return this;
    }

    public final ClientSettingsBuilder addScopes(Collection scopeCollection) {
        if (this.scopes == null) {
            // The scope set is created on the first addScopes call; if that never runs, build
            // passes null, which ClientSettings turns into an empty set.
            this.scopes = new ArraySet();
        }
        // ArraySet holds each scope once, so duplicates across calls collapse; a null collection
        // makes addAll throw.
        this.scopes.addAll(scopeCollection);
        return this;
    }

    public final ClientSettingsBuilder setRealClientClassName(String realClientClassName) {
        this.realClientClassName = realClientClassName;
        return this;
    }
}

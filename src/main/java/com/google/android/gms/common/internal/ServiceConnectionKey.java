/*
 * Identifies a service binding by action, package name, component and flags, and can turn itself
 * into the Intent used to bind. equals and hashCode cover all four fields, so keys built from the
 * same values find the same entry in a hash map.
 */
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class ServiceConnectionKey {
    private final String action;
    private final ComponentName component;
    private final int flags;
    private final String packageName;

    public ServiceConnectionKey(String action, String packageName, int flags) {
        this.action = Preconditions.checkNotNull(action);
        this.packageName = Preconditions.checkNotNull(packageName);
        // This constructor takes no component argument, so the key never names one.
        this.component = null;
        this.flags = flags;
    }

    public final Intent toIntent(Context context) {
        // With an action the intent is implicit but limited to packageName; only a null action
        // falls back to the component.
        return this.action != null ? new Intent(this.action).setPackage(this.packageName) : new Intent().setComponent(this.component);
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final ComponentName getComponent() {
        return this.component;
    }

    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceConnectionKey)) {
            return false;
        }
        ServiceConnectionKey serviceConnectionKey = (ServiceConnectionKey) obj;
        if (Objects.equal(this.action, serviceConnectionKey.action) && Objects.equal(this.packageName, serviceConnectionKey.packageName) && Objects.equal(this.component, serviceConnectionKey.component) && this.flags == serviceConnectionKey.flags) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.action, this.packageName, this.component, Integer.valueOf(this.flags));
    }

    @Override
    public final String toString() {
        // The action is the text form, falling back to the flattened component name when action is
        // null.
        return this.action == null ? this.component.flattenToString() : this.action;
    }
}

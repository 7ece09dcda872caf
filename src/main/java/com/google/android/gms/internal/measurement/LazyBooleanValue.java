/*
 * Deferred lookup: getValue calls PhenotypeFlag.getBooleanValue with the stored name and default
 * only when asked.
 */
package com.google.android.gms.internal.measurement;

final class LazyBooleanValue implements ValueSupplier {
    private final String name;
    private final boolean defaultValue;

    LazyBooleanValue(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getValue() {
        return PhenotypeFlag.getBooleanValue(this.name, this.defaultValue);
    }
}

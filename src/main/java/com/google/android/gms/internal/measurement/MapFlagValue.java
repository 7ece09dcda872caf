/*
 * Supplies a flag's raw value by looking up the flag's name in the store's map, cast to String; a
 * name not in the map gives null.
 */
package com.google.android.gms.internal.measurement;

final class MapFlagValue implements ValueSupplier {
    private final PhenotypeFlag flag;
    private final FlagStore store;

    MapFlagValue(PhenotypeFlag flag, FlagStore store) {
        this.flag = flag;
        this.store = store;
    }

    @Override
    public final Object getValue() {
        PhenotypeFlag phenotypeFlag = this.flag;
        return (String) this.store.getMap().get(phenotypeFlag.name);
    }
}

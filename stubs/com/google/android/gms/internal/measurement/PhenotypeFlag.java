// Stand-in for the base of the measurement SDK's flags (not served): a named flag with a default, whose value is the
// text that the flag provider at its factory's Uri holds under its name, parsed by the flag's type; text that is
// missing or does not parse gives the default. init hands the flags the context they read through.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public abstract class PhenotypeFlag {
    private static volatile Context context;
    private final FlagFactory factory;
    final String name;
    private final Object defaultValue;

    PhenotypeFlag(FlagFactory factory, String name, Object defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static void init(Context context) {
        PhenotypeFlag.context = context.getApplicationContext();
    }

    private static ContentResolver resolver() {
        if (context == null) {
            throw new IllegalStateException("Must call PhenotypeFlag.init() first");
        }
        return context.getContentResolver();
    }

    protected abstract Object parseValue(String value);

    public final Object get() {
        String raw = (String) new MapFlagValue(this, new FlagStore(resolver(), factory.uri)).getValue();
        Object value = raw == null ? null : parseValue(raw);
        return value == null ? defaultValue : value;
    }

    /** The device-wide setting of that name (Settings.Global) read as a boolean, or the default. */
    static boolean getBooleanValue(String name, boolean defaultValue) {
        String raw = Settings.Global.getString(resolver(), name);
        if (raw != null && BooleanPatterns.truePattern.matcher(raw).matches()) {
            return true;
        }
        if (raw != null && BooleanPatterns.falsePattern.matcher(raw).matches()) {
            return false;
        }
        return defaultValue;
    }

    static PhenotypeFlag newBooleanFlag(FlagFactory factory, String name, boolean value) {
        return new BooleanFlag(factory, name, value);
    }

    static PhenotypeFlag newDoubleFlag(FlagFactory factory, String name, double value) {
        return new DoubleFlag(factory, name, value);
    }

    static PhenotypeFlag newLongFlag(FlagFactory factory, String name, long value) {
        return new LongFlag(factory, name, value);
    }

    static PhenotypeFlag newIntFlag(FlagFactory factory, String name, int value) {
        return new PhenotypeFlag(factory, name, value) {
            @Override
            protected Object parseValue(String raw) {
                try {
                    return Integer.parseInt(raw);
                } catch (NumberFormatException e) {
                    Log.e("PhenotypeFlag", "Invalid integer value for " + this.name + ": " + raw);
                    return null;
                }
            }
        };
    }

    static PhenotypeFlag newStringFlag(FlagFactory factory, String name, String value) {
        return new PhenotypeFlag(factory, name, value) {
            @Override
            protected Object parseValue(String raw) {
                return raw;
            }
        };
    }
}

package com.flurry.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings table: one value per name. AgentSettings fills in the defaults; a later set under
 * the same name replaces the value.
 */
public abstract class SettingsTable {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Synchronized like getValue, so a value set on one thread is seen by later reads on any
     * thread.
     */
    public final synchronized void setValue(String name, Object value) {
        this.values.put(name, value);
    }

    /**
     * Null for a name that was never set, or whose value is null.
     */
    public final synchronized Object getValue(String name) {
        return this.values.get(name);
    }
}

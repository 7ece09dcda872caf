/*
 * Integer constants for priority levels one through seven, with no instance state.
 */
package com.flurry.sdk;

public final class Priority {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_FIVE = 5;
    public static final int LEVEL_SIX = 6;
    public static final int LEVEL_SEVEN = 7;

    private final static int[] levels = {LEVEL_ONE, LEVEL_TWO, LEVEL_THREE, LEVEL_FOUR, LEVEL_FIVE, LEVEL_SIX, LEVEL_SEVEN};
    public static int[] getLevels() {
        // Returns a clone so that callers cannot change the shared levels array.
        return levels.clone();
    }

    protected Priority() {

    }
}

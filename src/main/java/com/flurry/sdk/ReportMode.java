package com.flurry.sdk;

/**
 * Integer constants only. The private constructor-like access stops plain instantiation from other
 * packages.
 */
public final class ReportMode {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    private final static int[] types = {TYPE_ONE, TYPE_TWO};

    protected ReportMode() {

    }
}

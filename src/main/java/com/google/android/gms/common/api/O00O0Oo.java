package com.google.android.gms.common.api;

/**
 * Abstract class with no members, so it cannot be instantiated directly.
 */
public abstract class O00O0Oo {
}

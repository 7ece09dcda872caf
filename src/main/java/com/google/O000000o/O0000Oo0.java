package com.google.O000000o;

public abstract class O0000Oo0 extends Exception {
    /**
     * True only if the surefire test class path property was set at class load.
     */
    protected static final boolean O000000o = System.getProperty("surefire.test.class.path") != null;
    /**
     * A single shared empty trace that subclasses can assign instead of capturing one.
     */
    protected static final StackTraceElement[] O00000Oo = new StackTraceElement[0];

    O0000Oo0() {
    }

    // Stack traces are not captured.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}

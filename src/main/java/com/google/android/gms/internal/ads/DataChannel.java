package com.google.android.gms.internal.ads;

/**
 * write takes and may throw the same type, OO0O0OO.
 */
public interface DataChannel {
    int getCount();
    int getSize();
    void write(OO0O0OO readException) throws OO0O0OO;
}

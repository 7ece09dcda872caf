package com.google.android.gms.internal.ads;

/**
 * write takes and may throw the same type, DataChannelException.
 */
public interface DataChannel {
    int getCount();
    int getSize();
    void write(DataChannelException readException) throws DataChannelException;
}

package com.flurry.sdk;

/**
 * Receiver of O00OO0O.O00000Oo().
 */
public interface O00oo000 {
    void O00000o0();
}
